/*
 * Completes a crop in CropImgActivity. The cropped result becomes the static
 * SetSuitActivity.girlBitmap, the activity reports RESULT_OK and finishes, and its image view and
 * dialog are then released.
 */
package app.suit.listeners;

import android.app.Activity;

import teltara.independencedpmaker.Activities.CropImgActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;

public class CropImgFinishRunnable implements Runnable {
    public final CropImgActivity activity;

    public CropImgFinishRunnable(CropImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SetSuitActivity.girlBitmap = CropImgActivity.createBitmap(activity, CropImgActivity.getCropResult(activity));
        activity.setResult(Activity.RESULT_OK);
        CropImgActivity.beforeFinish(activity);
        // finish only schedules teardown, so the image view and dialog below are still usable
        // after this call.
        activity.finish();
        CropImgActivity.getImageView(activity).setImageBitmap(null);
        CropImgActivity.afterFinish(activity);
        CropImgActivity.getDialog(activity).dismiss();
    }
}
