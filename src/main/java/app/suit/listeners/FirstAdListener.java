/*
 * Logs when the ad loads or fails, with the error text. The display and dismiss callbacks do
 * nothing, so none of these events changes any state in the app.
 */
package app.suit.listeners;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Listener of interstitialAd2, the ad shown after saving; it only logs what happens.
 */
public class FirstAdListener implements InterstitialAdListener {
    public final SetSuitActivity activity;

    public FirstAdListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // getSimpleName is looked up at run time, so a subclass such as SecondAdListener logs
        // under its own name.
        Log.d(getClass().getSimpleName(), "loaded");
    }

    @Override
    public void onError(InterstitialAd ad, String error) {
        Log.d(getClass().getSimpleName(), "failed: " + error);
    }

    /**
     * This callback and the dismiss callback are left empty on purpose.
     */
    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
    }
}
