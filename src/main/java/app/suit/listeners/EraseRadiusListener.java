/*
 * Maps the radius seek bar onto the erase view of EraseActivity and redraws the view after each
 * change.
 */
package app.suit.listeners;

import android.widget.SeekBar;

import teltara.independencedpmaker.Activities.EraseActivity;

public class EraseRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseActivity activity;

    public EraseRadiusListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adding 10 keeps the radius at 10 or more even at progress 0. Progress 40 gives radius
        // 50.
        EraseActivity.getEraseView(activity).setRadius(progress + 10);
        EraseActivity.getEraseView(activity).invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
