/*
 * Runs on the UI thread once posted by EraseWaitTask, and calls stop on the erase view of that
 * task's EraseActivity.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivity;

public class EraseStopRunnable implements Runnable {
    public final EraseWaitTask task;

    public EraseStopRunnable(EraseWaitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EraseActivity.getEraseView(task.activity).stop();
    }
}
