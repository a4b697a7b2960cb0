package com.facebook.ads;

/**
 * Stand-in for the Facebook ad SDK's interstitial listener (ads are not rebuilt).
 */
public interface InterstitialAdListener {

    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String error);

    void onInterstitialDisplayed(InterstitialAd ad);

    void onInterstitialDismissed(InterstitialAd ad);
}
