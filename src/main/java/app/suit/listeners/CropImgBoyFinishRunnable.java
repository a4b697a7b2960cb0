/*
 * Completes a crop in CropImgActivityboy. The cropped result becomes the static
 * SetSuitActivity.boyBitmap, the activity reports RESULT_OK and finishes, and its image view and
 * dialog are then released.
 */
package app.suit.listeners;

import android.app.Activity;

import teltara.independencedpmaker.Activities.CropImgActivityboy;
import teltara.independencedpmaker.Activities.SetSuitActivity;

public class CropImgBoyFinishRunnable implements Runnable {
    public final CropImgActivityboy activity;

    public CropImgBoyFinishRunnable(CropImgActivityboy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SetSuitActivity.boyBitmap = CropImgActivityboy.createBitmap(activity, CropImgActivityboy.getCropResult(activity));
        activity.setResult(Activity.RESULT_OK);
        CropImgActivityboy.beforeFinish(activity);
        // finish only schedules teardown, so the image view and dialog are still reachable on the
        // following lines. Setting a null bitmap drops the view's reference to the old one.
        activity.finish();
        CropImgActivityboy.getImageView(activity).setImageBitmap(null);
        CropImgActivityboy.afterFinish(activity);
        CropImgActivityboy.getDialog(activity).dismiss();
    }
}
