/*
 * Runs on the UI thread once posted by EraseSecondaryWaitTask, and calls stop on the erase view of
 * that task's EraseActivitysecpic.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;

public class EraseSecondaryStopRunnable implements Runnable {
    public final EraseSecondaryWaitTask task;

    public EraseSecondaryStopRunnable(EraseSecondaryWaitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EraseActivitysecpic.getEraseView(task.activity).stop();
    }
}
