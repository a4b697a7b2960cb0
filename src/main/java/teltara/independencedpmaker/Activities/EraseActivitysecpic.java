/*
 * Reuses the whole erase screen for a second face. onCreate, the buttons and onDismiss are
 * inherited unchanged, and only the factory methods and storeResult are overridden. Every listener
 * and task is therefore the Secondary variant, and the result goes to a different static field.
 */
package teltara.independencedpmaker.Activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import app.suit.listeners.EraseSecondaryApplyRunnable;
import app.suit.listeners.EraseSecondaryOffsetListener;
import app.suit.listeners.EraseSecondaryRadiusListener;
import app.suit.listeners.EraseSecondaryRefreshWaitTask;
import app.suit.listeners.EraseSecondaryThresholdListener;
import app.suit.listeners.EraseSecondaryWaitTask;

/**
 * The erase screen for the boy's face; Done hands the result back in SetSuitActivity.boyBitmap
 * (request 131).
 */
public class EraseActivitysecpic extends EraseActivity {

    @Override
    public void setSliderListeners() {
        offsetBar.setOnSeekBarChangeListener(new EraseSecondaryOffsetListener(this));
        radiusBar.setOnSeekBarChangeListener(new EraseSecondaryRadiusListener(this));
        thresholdBar.setOnSeekBarChangeListener(new EraseSecondaryThresholdListener(this));
    }

    @Override
    public Runnable applyRunnable() {
        return new EraseSecondaryApplyRunnable(this);
    }

    @Override
    public Runnable refreshTask(ProgressDialog dialog) {
        return new EraseSecondaryRefreshWaitTask(this, dialog);
    }

    @Override
    public Runnable stopTask(ProgressDialog dialog) {
        return new EraseSecondaryWaitTask(this, dialog);
    }

    @Override
    public void storeResult(Bitmap bitmap) {
        // The inherited onDismiss calls this with eraseView.result, so it replaces the boy bitmap
        // and leaves girlBitmap as it was.
        SetSuitActivity.boyBitmap = bitmap;
    }
}
