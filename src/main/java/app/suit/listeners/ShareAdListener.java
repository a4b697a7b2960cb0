/*
 * Ad listener for ShareActivity. Its e and d callbacks do nothing, and its a callback calls
 * ShareActivity.loadInterstitialAd for the held activity.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.ShareActivity;

public class ShareAdListener extends b.d.b.a.a.b_2 {
    public final ShareActivity activity;

    public ShareAdListener(ShareActivity activity) {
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
        ShareActivity.loadInterstitialAd(activity);
    }
}
