package app.suit.listeners;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Posted 4 s after each resume: shows the first interstitial if it has loaded by then and marks it
 * shown, so later resumes of this visit post nothing more.
 */
public class AdRetryRunnable implements Runnable {
    public final SetSuitActivity activity;

    public AdRetryRunnable(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SetSuitActivity.getInterstitialAd1(activity).isAdLoaded()) {
            SetSuitActivity.showInterstitialAd1(activity);
            SetSuitActivity.setAdShown(activity, true);
        }
    }
}
