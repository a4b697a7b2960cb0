/*
 * Maps the offset seek bar onto the erase view of EraseActivitysecpic and redraws the view after
 * each change. The start and stop tracking callbacks do nothing.
 */
package app.suit.listeners;

import android.widget.SeekBar;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;

public class EraseSecondaryOffsetListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivitysecpic activity;

    public EraseSecondaryOffsetListener(EraseActivitysecpic activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is shifted so that 300 means no offset
        EraseActivitysecpic.getEraseView(activity).setOffset(progress - 300);
        // For example, progress 250 gives offset -50 and progress 350 gives +50. invalidate makes
        // the view redraw with the new value.
        EraseActivitysecpic.getEraseView(activity).invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
