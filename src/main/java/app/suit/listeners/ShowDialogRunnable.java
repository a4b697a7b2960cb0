package app.suit.listeners;

import teltara.independencedpmaker.Activities.ShareActivity;

/**
 * Posted with a delay by ShareActivity; shows the rate dialog.
 */
public class ShowDialogRunnable implements Runnable {
    public final ShareActivity activity;

    public ShowDialogRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRateDialog();
    }
}
