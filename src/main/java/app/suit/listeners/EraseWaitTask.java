/*
 * Background step that stops the erase view of EraseActivity. It posts EraseStopRunnable to the UI
 * thread, waits 500 ms, then dismisses the progress dialog it was given.
 */
package app.suit.listeners;

import android.app.ProgressDialog;

import teltara.independencedpmaker.Activities.EraseActivity;

public class EraseWaitTask implements Runnable {
    public final EraseActivity activity;
    public final ProgressDialog progressDialog;

    public EraseWaitTask(EraseActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new EraseStopRunnable(this));
            // runOnUiThread does not wait when called from another thread, so this pause lets the
            // stop run before the dialog closes. An interrupted sleep is only printed.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.dismiss();
    }
}
