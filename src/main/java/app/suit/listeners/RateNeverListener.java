/*
 * Handles the rate-never button on ShareActivity's rating dialog. It writes isRated false and
 * dialog_count 1 through PrefsUtils, then cancels the dialog.
 */
package app.suit.listeners;

import android.app.Dialog;
import android.view.View;

import teltara.independencedpmaker.Activities.ShareActivity;

/**
 * Writes the same preferences as RateLaterListener; it also clears the shared rateEnabled flag.
 */
public class RateNeverListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final Dialog dialog;

    public RateNeverListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This flag lives only in memory, so it returns to true when the process restarts. The
        // saved preferences below persist.
        PrefsUtils.rateEnabled = false;
        PrefsUtils.saveBoolean(activity, "isRated", false);
        PrefsUtils.saveInt(activity, "dialog_count", 1);
        dialog.cancel();
    }
}
