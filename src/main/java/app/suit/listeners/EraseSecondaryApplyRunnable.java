/*
 * Passes the current static SetSuitActivity.boyBitmap, as written by CropImgBoyFinishRunnable,
 * into EraseActivitysecpic through its loadBitmap helper.
 */
package app.suit.listeners;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;
import teltara.independencedpmaker.Activities.SetSuitActivity;

public class EraseSecondaryApplyRunnable implements Runnable {

    public final EraseActivitysecpic activity;

    public EraseSecondaryApplyRunnable(EraseActivitysecpic activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EraseActivitysecpic.loadBitmap(activity, SetSuitActivity.boyBitmap);
    }
}
