package teltara.independencedpmaker.Activities;

import core.ui.base.BaseActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.suit.listeners.CropImgAdListener;
import app.suit.listeners.CropImgFinishRunnable;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d_2;
import b.d.b.a.a.i;

import java.util.ArrayList;
import java.util.Arrays;

import teltara.independencedpmaker.R;

/**
 * Screen that crops the girl's photo: the person traces around the face, and Done cuts the photo
 * to the traced outline.
 */
public class CropImgActivity extends BaseActivity implements View.OnClickListener {

    public ImageView imageView;
    public TraceView traceView;
    public ProgressDialog dialog;
    public i interstitialAd;
    public Bitmap photo;
    public Handler handler = new Handler();

    /** The photo to crop; CropImgActivityboy gives the boy's. */
    public Bitmap loadPhoto() {
        return SetSuitActivity.girlBitmap;
    }

    /** The step that stores the cut and closes this screen. */
    public Runnable finishRunnable() {
        return new CropImgFinishRunnable(this);
    }

    public b_2 adListener() {
        return new CropImgAdListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_img);
        imageView = findViewById(R.id.cropimg);
        traceView = findViewById(R.id.cropoutline);
        photo = loadPhoto();
        imageView.setImageBitmap(photo);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");
        findViewById(R.id.cropdone).setOnClickListener(this);

        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.a(adListener());
        interstitialAd.a_5.a(new d_2.a_2().a().a);
    }

    /** Done: a loaded ad is shown first, and its close carries on with proceedAfterAd. */
    @Override
    public void onClick(View view) {
        if (interstitialAd.a()) {
            interstitialAd.a_5.c();
        } else {
            proceedAfterAd(this);
        }
    }

    public static void proceedAfterAd(CropImgActivity activity) {
        activity.dialog.show();
        activity.handler.post(activity.finishRunnable());
    }

    /** The traced outline as x, y pairs in the photo's pixels, or null when nothing is traced. */
    public static float[] getCropResult(CropImgActivity activity) {
        ArrayList<Float> points = activity.traceView.points;
        if (points.isEmpty()) {
            return null;
        }
        float[] outline = new float[points.size()];
        for (int k = 0; k < outline.length; k++) {
            outline[k] = points.get(k);
        }
        // The image matrix takes the drawable to the view; its inverse takes the touches back,
        // and the drawable's size may differ from the photo's by the density scaling.
        Matrix toPhoto = new Matrix();
        activity.imageView.getImageMatrix().invert(toPhoto);
        Drawable drawable = activity.imageView.getDrawable();
        toPhoto.postScale(activity.photo.getWidth() / (float) drawable.getIntrinsicWidth(),
                activity.photo.getHeight() / (float) drawable.getIntrinsicHeight());
        toPhoto.mapPoints(outline);
        return outline;
    }

    /**
     * Cuts the photo to the outline's bounds, with the pixels outside the outline transparent.
     * Without an outline, or one that encloses none of the photo, the whole photo is kept.
     */
    public static Bitmap createBitmap(CropImgActivity activity, float[] cropResult) {
        Bitmap source = activity.photo;
        if (cropResult == null) {
            return source;
        }
        float left = cropResult[0], top = cropResult[1], right = left, bottom = top;
        for (int k = 0; k < cropResult.length; k += 2) {
            left = Math.min(left, cropResult[k]);
            right = Math.max(right, cropResult[k]);
            top = Math.min(top, cropResult[k + 1]);
            bottom = Math.max(bottom, cropResult[k + 1]);
        }
        Rect bounds = new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        if (!bounds.intersect(0, 0, source.getWidth(), source.getHeight()) || bounds.isEmpty()) {
            return source;
        }
        int width = bounds.width(), height = bounds.height(), n = cropResult.length / 2;
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, bounds.left, bounds.top, width, height);
        float[] crossings = new float[n];
        for (int y = 0; y < height; y++) {
            // Where the outline's edges cross this row's pixel centres, left to right.
            float centreY = bounds.top + y + 0.5f;
            int count = 0;
            for (int a = 0, b = n - 1; a < n; b = a++) {
                float ax = cropResult[2 * a], ay = cropResult[2 * a + 1];
                float bx = cropResult[2 * b], by = cropResult[2 * b + 1];
                if ((ay > centreY) != (by > centreY)) {
                    crossings[count++] = ax + (centreY - ay) * (bx - ax) / (by - ay) - bounds.left;
                }
            }
            Arrays.sort(crossings, 0, count);
            // Even-odd rule: after an odd number of crossings a pixel is inside.
            int passed = 0;
            for (int x = 0; x < width; x++) {
                while (passed < count && crossings[passed] <= x + 0.5f) {
                    passed++;
                }
                if (passed % 2 == 0) {
                    pixels[y * width + x] = Color.TRANSPARENT;
                }
            }
        }
        Bitmap cut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        cut.setPixels(pixels, 0, width, 0, 0, width, height);
        return cut;
    }

    /** Clears the outline once the cut is made. */
    public static void beforeFinish(CropImgActivity activity) {
        activity.traceView.points.clear();
        activity.traceView.path.reset();
        activity.traceView.invalidate();
    }

    /** Drops this screen's hold on the source photo. */
    public static void afterFinish(CropImgActivity activity) {
        activity.photo = null;
    }

    public static ImageView getImageView(CropImgActivity activity) {
        return activity.imageView;
    }

    public static ProgressDialog getDialog(CropImgActivity activity) {
        return activity.dialog;
    }

    /** Overlay that records the finger's trace and draws it as a line over the photo. */
    public static class TraceView extends View {
        public final ArrayList<Float> points = new ArrayList<>();
        public final Path path = new Path();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TraceView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);
            paint.setColor(Color.YELLOW);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            // A new touch starts a new outline; lifting the finger closes it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                points.clear();
                path.reset();
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                path.close();
            }
            points.add(x);
            points.add(y);
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
