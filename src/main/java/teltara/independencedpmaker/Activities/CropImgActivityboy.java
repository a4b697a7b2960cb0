package teltara.independencedpmaker.Activities;

import android.graphics.Bitmap;

import app.suit.listeners.CropImgBoyAdListener;
import app.suit.listeners.CropImgBoyFinishRunnable;

import b.d.b.a.a.b_2;

/**
 * The crop screen for the boy's photo; only the photo, the finishing step and the ad listener
 * differ from the girl's.
 */
public class CropImgActivityboy extends CropImgActivity {

    @Override
    public Bitmap loadPhoto() {
        return SetSuitActivity.boyBitmap;
    }

    @Override
    public Runnable finishRunnable() {
        return new CropImgBoyFinishRunnable(this);
    }

    @Override
    public b_2 adListener() {
        return new CropImgBoyAdListener(this);
    }
}
