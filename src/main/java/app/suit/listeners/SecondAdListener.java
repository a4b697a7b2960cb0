package app.suit.listeners;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Listener of interstitialAd1; AdRetryRunnable shows that ad, this only logs what happens.
 */
public class SecondAdListener implements InterstitialAdListener {
    public final SetSuitActivity activity;

    public SecondAdListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Log.d("SecondAdListener", "loaded");
    }

    @Override
    public void onError(InterstitialAd ad, String error) {
        Log.d("SecondAdListener", "failed: " + error);
    }

    @Override
    public void onInterstitialDisplayed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
    }
}
