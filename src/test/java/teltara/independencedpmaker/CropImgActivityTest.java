/*
 * Robolectric tests of the crop screens. One test traces a triangle on the girl's photo and checks
 * the size and transparency of the cut stored in SetSuitActivity.girlBitmap. The other presses
 * Done untouched on the boy's screen. Each test then opens SetSuitActivity, feeds it a result with
 * the request code directly, and checks that the matching face view shows the very same bitmap.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teltara.independencedpmaker.Activities.CropImgActivity;
import teltara.independencedpmaker.Activities.CropImgActivityboy;
import teltara.independencedpmaker.Activities.SetSuitActivity;

@RunWith(RobolectricTestRunner.class)
public class CropImgActivityTest {

    /**
     * A blue 100x100 image with one green pixel at (25, 25), which lies inside the traced
     * triangle, so the cut's content can be checked.
     */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(25, 25, Color.GREEN);
        return photo;
    }

    private static Bitmap faceOf(SetSuitActivity compose, int id) {
        return ((BitmapDrawable) ((ImageView) compose.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Traces the triangle on the square 20..60 of the photo, then presses Done. */
    @Test
    public void tracedOutlineCutsTheGirlPhoto() {
        SetSuitActivity.girlBitmap = photo();
        CropImgActivity crop = Robolectric.setupActivity(CropImgActivity.class);
        float[] corners = {20, 20, 60, 20, 20, 60};
        // Turns the photo corners into view coordinates, so the touches land on those photo pixels
        // however the image is scaled.
        crop.imageView.getImageMatrix().mapPoints(corners);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long now = SystemClock.uptimeMillis();
        for (int k = 0; k < 3; k++) {
            crop.traceView.dispatchTouchEvent(
                    MotionEvent.obtain(now, now, actions[k], corners[2 * k], corners[2 * k + 1], 0));
        }
        crop.findViewById(R.id.cropdone).performClick();
        // Runs anything that Done posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap cut = SetSuitActivity.girlBitmap;
        // 40 is the size of the triangle's bounding box: 60 minus 20 on each side.
        assertEquals(40, cut.getWidth());
        assertEquals(40, cut.getHeight());
        // Cut pixel (5, 5) is photo pixel (25, 25), the green one. Cut pixel (35, 35) is photo
        // pixel (55, 55), which lies past the hypotenuse x + y = 80, so it must be cleared.
        assertEquals(Color.GREEN, cut.getPixel(5, 5));
        assertEquals(Color.TRANSPARENT, cut.getPixel(35, 35));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        SetSuitActivity compose = Robolectric.setupActivity(SetSuitActivity.class);
        compose.onActivityResult(125, Activity.RESULT_OK, null);
        assertSame(cut, faceOf(compose, R.id.girdpic));
    }

    /** Done without tracing keeps the boy's whole photo and leaves the girl's alone. */
    @Test
    public void doneWithoutOutlineKeepsTheBoyPhoto() {
        Bitmap boy = photo();
        SetSuitActivity.boyBitmap = boy;
        SetSuitActivity.girlBitmap = null;
        CropImgActivityboy crop = Robolectric.setupActivity(CropImgActivityboy.class);
        assertSame(boy, ((BitmapDrawable) crop.imageView.getDrawable()).getBitmap());
        crop.findViewById(R.id.cropdone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same instance, not a copy: without an outline, Done keeps the photo as it was.
        assertSame(boy, SetSuitActivity.boyBitmap);
        assertNull(SetSuitActivity.girlBitmap);
        assertTrue(crop.isFinishing());
        SetSuitActivity compose = Robolectric.setupActivity(SetSuitActivity.class);
        compose.onActivityResult(126, Activity.RESULT_OK, null);
        assertSame(boy, faceOf(compose, R.id.boypic));
    }
}
