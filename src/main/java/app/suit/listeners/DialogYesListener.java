/*
 * Finishes the exact compose activity it was built with, whichever dialog or button index the
 * callback passes in.
 */
package app.suit.listeners;

import android.content.DialogInterface;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * "YES" on the leave dialog: the compose screen closes.
 */
public class DialogYesListener implements DialogInterface.OnClickListener {
    /**
     * Kept so that onClick ends this instance.
     */
    public final SetSuitActivity activity;

    public DialogYesListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
