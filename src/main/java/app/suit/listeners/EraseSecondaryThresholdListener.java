/*
 * Maps the threshold seek bar onto the erase view of EraseActivitysecpic. The tracking callbacks
 * do nothing.
 */
package app.suit.listeners;

import android.widget.SeekBar;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;

public class EraseSecondaryThresholdListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivitysecpic activity;

    public EraseSecondaryThresholdListener(EraseActivitysecpic activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar's own progress equals the progress argument, plus 10, so progress 0 gives
        // threshold 10. Unlike the radius and offset listeners, no invalidate follows.
        EraseActivitysecpic.getEraseView(activity).setThreshold(seekBar.getProgress() + 10);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
