/*
 * Runs on the UI thread once posted by EraseRefreshWaitTask, and calls refresh on the erase view
 * of that task's activity.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivity;

public class EraseRefreshRunnable implements Runnable {
    public final EraseRefreshWaitTask task;

    public EraseRefreshRunnable(EraseRefreshWaitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EraseActivity.getEraseView(task.activity).refresh();
    }
}
