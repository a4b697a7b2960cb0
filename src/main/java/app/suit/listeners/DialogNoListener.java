package app.suit.listeners;

import android.content.DialogInterface;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * "NO" on the leave dialog: only the dialog closes and the screen stays.
 */
public class DialogNoListener implements DialogInterface.OnClickListener {
    public final SetSuitActivity activity;

    public DialogNoListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
