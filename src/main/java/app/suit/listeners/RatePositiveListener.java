/*
 * Handles the positive rating button. It opens the store page, advances and persists the static
 * ShareActivity.dialogCount, marks isRated true, and dismisses the dialog.
 */
package app.suit.listeners;

import android.app.Dialog;
import android.view.View;

import teltara.independencedpmaker.Activities.ShareActivity;

public class RatePositiveListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final Dialog dialog;

    public RatePositiveListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore();
        // The static counter is incremented in memory and then saved. If it was 1, it becomes 2
        // and 2 is written under dialog_count.
        ShareActivity.dialogCount++;
        PrefsUtils.saveInt(activity, "dialog_count", ShareActivity.dialogCount);
        PrefsUtils.saveBoolean(activity, "isRated", true);
        dialog.dismiss();
    }
}
