/*
 * Lets the user erase the background around a face with a brush tuned by three sliders, plus Reset
 * and Done buttons. onCreate gets its slider listeners and its first apply step from overridable
 * factory methods. Each button shows a progress dialog and runs its task on a new thread. Done
 * ends in onDismiss, which passes the view's result to storeResult, so a subclass can change the
 * listeners, tasks and destination by overriding only these methods.
 */
package teltara.independencedpmaker.Activities;

import a.a.a.m;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import app.suit.listeners.EraseApplyRunnable;
import app.suit.listeners.EraseOffsetListener;
import app.suit.listeners.EraseRadiusListener;
import app.suit.listeners.EraseRefreshWaitTask;
import app.suit.listeners.EraseThresholdListener;
import app.suit.listeners.EraseWaitTask;

import teltara.independencedpmaker.MyTouch.EraseView;
import teltara.independencedpmaker.R;

/**
 * Erases the background around the girl's face; Done hands the result back in
 * SetSuitActivity.girlBitmap (request 130).
 */
public class EraseActivity extends m implements View.OnClickListener, DialogInterface.OnDismissListener {

    public EraseView eraseView;
    public SeekBar offsetBar, radiusBar, thresholdBar;
    public ProgressDialog progressDialog;

    public static EraseView getEraseView(EraseActivity activity) {
        return activity.eraseView;
    }

    /** Gives the erase view its own copy of the face. */
    public static void loadBitmap(EraseActivity activity, Bitmap bitmap) {
        // The copy leaves the caller's bitmap untouched, and refresh then gives the view a
        // separate mutable copy to erase. original therefore stays the reference for Reset and for
        // colour matching.
        getEraseView(activity).original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        getEraseView(activity).refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);
        eraseView = findViewById(R.id.erase_view);
        offsetBar = findViewById(R.id.offset_bar);
        radiusBar = findViewById(R.id.radius_bar);
        thresholdBar = findViewById(R.id.threshold_bar);
        setSliderListeners();
        findViewById(R.id.erase_reset).setOnClickListener(this);
        findViewById(R.id.erase_done).setOnClickListener(this);
        // Posting puts the apply step on the main thread's queue instead of running it inside
        // onCreate.
        eraseView.post(applyRunnable());
    }

    public void setSliderListeners() {
        offsetBar.setOnSeekBarChangeListener(new EraseOffsetListener(this));
        radiusBar.setOnSeekBarChangeListener(new EraseRadiusListener(this));
        thresholdBar.setOnSeekBarChangeListener(new EraseThresholdListener(this));
    }

    public Runnable applyRunnable() {
        return new EraseApplyRunnable(this);
    }

    public Runnable refreshTask(ProgressDialog dialog) {
        return new EraseRefreshWaitTask(this, dialog);
    }

    public Runnable stopTask(ProgressDialog dialog) {
        return new EraseWaitTask(this, dialog);
    }

    public void storeResult(Bitmap bitmap) {
        SetSuitActivity.girlBitmap = bitmap;
    }

    @Override
    public void onClick(View view) {
        progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        // Reset sets no dismiss listener, so closing its dialog leaves the screen open.
        if (view.getId() == R.id.erase_reset) {
            new Thread(refreshTask(progressDialog)).start();
        } else {
            // The screen finishes once the dialog closes, after stop() has run.
            progressDialog.setOnDismissListener(this);
            new Thread(stopTask(progressDialog)).start();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only EraseView.stop() sets result; before that it is null, and null is what would be
        // stored.
        storeResult(eraseView.result);
        setResult(RESULT_OK);
        finish();
    }
}
