/*
 * Ad listener for CropImgActivity. Its e and d callbacks do nothing, and its a callback hands
 * control to CropImgActivity.proceedAfterAd for the held activity.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.CropImgActivity;

public class CropImgAdListener extends b.d.b.a.a.b_2 {
    public final CropImgActivity activity;

    public CropImgAdListener(CropImgActivity activity) {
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
        CropImgActivity.proceedAfterAd(activity);
    }
}
