package app.suit.listeners;

import android.view.View;

import teltara.independencedpmaker.Activities.ShareActivity;

/**
 * Runs on its own thread: steps the share screen's progress bar to full over the dimmed picture
 * frame, then hides the bar and undims the frame. Each change is posted to the activity's handler.
 */
public class ImageSaveRunnable implements Runnable {
    public final ShareActivity activity;

    public ImageSaveRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (ShareActivity.getSharedCount(activity) < 100) {
            final int progress = ShareActivity.setSharedCount(activity, ShareActivity.getSharedCount(activity) + 5);
            ShareActivity.getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    ShareActivity.getProgressBar(activity).setProgress(progress);
                    ShareActivity.getSaveImageFrame(activity).setAlpha(progress < 100 ? 0.5f : 1f);
                    if (progress >= 100) {
                        ShareActivity.getProgressBar(activity).setVisibility(View.GONE);
                    }
                }
            });
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
