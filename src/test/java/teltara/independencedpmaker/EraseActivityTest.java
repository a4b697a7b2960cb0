/*
 * Robolectric tests of the girl's erase screen on a face that is half red and half blue. One test
 * drags the brush and checks which pixels Done hands back. The other checks that Reset undoes the
 * drag without finishing the screen. The Reset and Done tasks run on real threads, so each test
 * polls with await and idles the main looper between checks.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import teltara.independencedpmaker.Activities.EraseActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;
import teltara.independencedpmaker.MyTouch.EraseView;

@RunWith(RobolectricTestRunner.class)
public class EraseActivityTest {

    private Bitmap face;
    private EraseActivity activity;

    /** A 100x100 face, red left of x = 50 and blue right of it, on the erase screen. */
    @Before
    public void setUp() {
        face = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        for (int y = 0; y < 100; y++) {
            for (int x = 50; x < 100; x++) {
                face.setPixel(x, y, Color.BLUE);
            }
        }
        SetSuitActivity.girlBitmap = face;
        activity = Robolectric.buildActivity(EraseActivity.class).setup().get();
        // Idling runs the apply step that onCreate posted, before any drag happens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the brush point down bitmap column 45, from row 30 to 40, with the finger 100 px below. */
    private void drag() {
        activity.offsetBar.setProgress(400);
        activity.radiusBar.setProgress(40);
        // The drag runs down red column 45. With the threshold bar at 0, only red pixels match the
        // brush point's colour, so blue pixels within the radius stay.
        activity.thresholdBar.setProgress(0);
        EraseView view = activity.eraseView;
        float s = Math.min(view.getWidth() / 100f, view.getHeight() / 100f);
        // x is the screen column of bitmap column 45 in the fitted, centred image. top is the
        // bitmap's top edge plus 100, so once the view subtracts the offset, the brush point runs
        // from row 30 to row 40.
        float x = (view.getWidth() - 100 * s) / 2 + 45 * s, top = (view.getHeight() - 100 * s) / 2 + 100;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, top + 30 * s, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, top + 40 * s, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, top + 40 * s, 0));
    }

    /** Runs the main looper until the wait task's thread has done its part. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds. It does not fail on timeout; the
        // assertions that follow do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void dragClearsOnlyTheColourUnderThePointAndDoneReturnsIt() throws Exception {
        drag();
        activity.findViewById(R.id.erase_done).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = SetSuitActivity.girlBitmap;
        assertEquals(Color.TRANSPARENT, result.getPixel(45, 35));
        // (40, 30) is red and about 5 pixels from the path, so it falls inside the brush. (2, 35)
        // is red but far from the path, and (45, 80) lies below where the drag ended.
        assertEquals(Color.TRANSPARENT, result.getPixel(40, 30));
        assertEquals(Color.BLUE, result.getPixel(52, 35));
        assertEquals(Color.RED, result.getPixel(2, 35));
        assertEquals(Color.RED, result.getPixel(45, 80));
        // The loaded face itself is unchanged, because the view erases a copy.
        assertEquals(Color.RED, face.getPixel(45, 35));
    }

    @Test
    public void resetBeforeDoneRestoresEveryPixel() throws Exception {
        drag();
        activity.findViewById(R.id.erase_reset).performClick();
        await(() -> !activity.progressDialog.isShowing());
        // Reset's dialog has no dismiss listener, so the screen stays open.
        assertTrue(!activity.isFinishing());

        activity.findViewById(R.id.erase_done).performClick();
        await(activity::isFinishing);
        assertTrue(SetSuitActivity.girlBitmap.sameAs(face));
    }
}
