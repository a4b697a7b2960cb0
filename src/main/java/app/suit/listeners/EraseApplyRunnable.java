/*
 * Passes the current static SetSuitActivity.girlBitmap, as written by CropImgFinishRunnable, into
 * EraseActivity through its loadBitmap helper.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;

public class EraseApplyRunnable implements Runnable {
    public final EraseActivity activity;

    public EraseApplyRunnable(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EraseActivity.loadBitmap(activity, SetSuitActivity.girlBitmap);
    }
}
