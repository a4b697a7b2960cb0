/*
 * Maps the radius seek bar onto the erase view of EraseActivitysecpic and redraws the view after
 * each change.
 */
package app.suit.listeners;

import android.widget.SeekBar;

import teltara.independencedpmaker.Activities.EraseActivitysecpic;

public class EraseSecondaryRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivitysecpic activity;

    public EraseSecondaryRadiusListener(EraseActivitysecpic activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adding 10 keeps the radius at 10 or more even at progress 0. Progress 40 gives radius
        // 50.
        EraseActivitysecpic.getEraseView(activity).setRadius(progress + 10);
        EraseActivitysecpic.getEraseView(activity).invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
