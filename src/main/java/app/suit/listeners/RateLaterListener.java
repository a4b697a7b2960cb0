/*
 * Handles the rate-later button. It stores isRated as false and resets dialog_count to 1, then
 * cancels the dialog.
 */
package app.suit.listeners;

import android.app.Dialog;
import android.view.View;

import teltara.independencedpmaker.Activities.ShareActivity;

public class RateLaterListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final Dialog dialog;

    public RateLaterListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.saveBoolean(activity, "isRated", false);
        PrefsUtils.saveInt(activity, "dialog_count", 1);
        // cancel, unlike dismiss, also runs any OnCancelListener set on the dialog.
        dialog.cancel();
    }
}
