package app.suit.listeners;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Listener of interstitialAd1; AdRetryRunnable shows that ad, this only logs what happens, as
 * FirstAdListener does.
 */
public class SecondAdListener extends FirstAdListener {

    public SecondAdListener(SetSuitActivity activity) {
        super(activity);
    }
}
