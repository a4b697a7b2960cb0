/*
 * Runs on the UI thread once posted by EraseSecondaryRefreshWaitTask, and calls refresh on the
 * erase view of that task's EraseActivitysecpic.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;

public class EraseSecondaryRefreshRunnable implements Runnable {
    public final EraseSecondaryRefreshWaitTask task;

    public EraseSecondaryRefreshRunnable(EraseSecondaryRefreshWaitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EraseActivitysecpic.getEraseView(task.activity).refresh();
    }
}
