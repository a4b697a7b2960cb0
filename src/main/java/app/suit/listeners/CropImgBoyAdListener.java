/*
 * Ad listener for CropImgActivityboy. Its e and d callbacks do nothing, and its a callback hands
 * control to CropImgActivityboy.proceedAfterAd for the held activity.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.CropImgActivityboy;

public class CropImgBoyAdListener extends b.d.b.a.a.b_2 {
    public final CropImgActivityboy activity;

    public CropImgBoyAdListener(CropImgActivityboy activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        CropImgActivityboy.proceedAfterAd(activity);
    }
}
