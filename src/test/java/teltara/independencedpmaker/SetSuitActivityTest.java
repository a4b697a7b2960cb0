/*
 * Exercises the suit editor with native graphics, so saved pixels and colour filters are real.
 * Saving needs both face pictures: each is set as a static bitmap and then announced through
 * onActivityResult, with 125 for the girl and 126 for the boy. A save writes one JPEG of the
 * canvas frame into the app folder and starts the share screen; otherwise it toasts and starts
 * nothing. Other tests cover the background grid, the twelve effect filters, the
 * leave-confirmation dialog, and which image a finger drags and pinches.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.suit.listeners.PrefsUtils;
import teltara.independencedpmaker.Activities.SelectSuitActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;
import teltara.independencedpmaker.Activities.ShareActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetSuitActivityTest {
    SetSuitActivity activity;
    File folder;

    @Before
    public void setUp() {
        // selectedType is static and outlives any activity, so it is reset before setup to keep
        // one test's suit choice out of the next.
        SelectSuitActivity.selectedType = 0;
        activity = Robolectric.setupActivity(SetSuitActivity.class);
        // This is the same path the save writes to and the tests read back.
        folder = new File(Environment.getExternalStorageDirectory(), PrefsUtils.appName);
    }

    static Bitmap solid(int color) {
        // 40 by 40 pixels of a single colour, so any pixel taken from inside a face shows that
        // colour.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    void clickSave() {
        activity.findViewById(R.id.save).performClick();
        // Idling the main looper runs whatever the save posted, before the test checks toasts,
        // files or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveRefusesWhileAFaceIsMissing() {
        clickSave();
        // The toast text is matched exactly, spelling included.
        assertEquals("Plese pic Both Image", ShadowToast.getTextOfLatestToast());
        // one face only is refused too
        SetSuitActivity.girlBitmap = solid(Color.GREEN);
        // Only 125 is sent, so the boy picture is still missing and the save must still refuse.
        activity.onActivityResult(125, Activity.RESULT_OK, null);
        // The toast is cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        clickSave();
        assertEquals("Plese pic Both Image", ShadowToast.getTextOfLatestToast());
        // Nothing may have been written: the folder must either not exist or be empty.
        assertFalse(folder.exists() && folder.list().length > 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static int centre(Bitmap b, ImageView v) {
        // A view's left, top, right and bottom are relative to its parent, so this reads the right
        // pixel only while that parent's origin lines up with the saved bitmap's.
        return b.getPixel((v.getLeft() + v.getRight()) / 2, (v.getTop() + v.getBottom()) / 2);
    }

    @Test
    public void saveWritesTheFrameAndOpensShare() throws Exception {
        SetSuitActivity.girlBitmap = solid(Color.GREEN);
        activity.onActivityResult(125, Activity.RESULT_OK, null);
        SetSuitActivity.boyBitmap = solid(Color.BLUE);
        activity.onActivityResult(126, Activity.RESULT_OK, null);
        clickSave();
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpeg"));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // The saved JPEG must match the canvas frame on both sides, so it is the frame that gets
        // drawn.
        assertEquals(activity.canvasFrame.getWidth(), saved.getWidth());
        assertEquals(activity.canvasFrame.getHeight(), saved.getHeight());
        // each face's centre shows its colour
        int g = centre(saved, activity.girlImage), b = centre(saved, activity.boyImage);
        // JPEG is lossy, so colours are checked by range: for the girl, green above 200 and blue
        // below 50; for the boy, the reverse.
        assertTrue(Color.green(g) > 200 && Color.blue(g) < 50);
        assertTrue(Color.blue(b) > 200 && Color.green(b) < 50);
        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveThatCannotWriteOpensNoShare() throws Exception {
        // a plain file stands where the folder should be, so nothing can be written
        folder.getParentFile().mkdirs();
        // createNewFile returns true only if nothing of that name existed, so this also proves the
        // folder was absent before the test.
        assertTrue(folder.createNewFile());
        SetSuitActivity.girlBitmap = solid(Color.GREEN);
        activity.onActivityResult(125, Activity.RESULT_OK, null);
        SetSuitActivity.boyBitmap = solid(Color.BLUE);
        activity.onActivityResult(126, Activity.RESULT_OK, null);
        clickSave();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOnBackgroundPutsItBehindTheSuit() throws Exception {
        activity.findViewById(R.id.imgbg).performClick();
        GridView grid = activity.findViewById(R.id.bglist);
        // The click passes a null view; position 1 alone must select backgroundPaths.get(1).
        grid.performItemClick(null, 1, 1);
        Bitmap expected = BitmapFactory.decodeStream(activity.getAssets().open(activity.backgroundPaths.get(1)));
        Bitmap shown = ((BitmapDrawable) activity.suitBackground.getDrawable()).getBitmap();
        // Only the top-left pixel is compared, not the whole bitmap.
        assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
    }

    static float[] matrix(ImageView view) {
        // Copies the view's colour matrix out as 20 floats; a filter of another type throws
        // ClassCastException, and a null filter throws NullPointerException.
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(m);
        return m.getArray();
    }

    @Test
    public void effectsFilterTheBackground() {
        // the twelve thumbnails each show a different filter
        Set<String> thumbnails = new HashSet<>();
        // The thumbnails are the children of the scroll view's single first child; each matrix
        // goes into a set, so 12 entries means twelve distinct filters.
        ViewGroup row = (ViewGroup) activity.effectScroll.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            thumbnails.add(Arrays.toString(matrix((ImageView) row.getChildAt(i))));
        }
        assertEquals(12, thumbnails.size());
        // a tap filters the background; effect7 passes 25 values, the first 20 are used
        activity.findViewById(R.id.effect7).performClick();
        // The expected matrix doubles red, green and blue, keeps alpha, and adds no offsets.
        assertArrayEquals(new float[]{2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 1, 0},
                matrix(activity.suitBackground), 0);
    }

    AlertDialog back() {
        // Back must not finish the activity at once; it must show an alert, fetched here as the
        // latest one.
        activity.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Negative must keep the activity and positive must finish it; the looper is idled after
        // each click so that the dialog's posted work runs.
        back().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        back().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    static MotionEvent touch(int action, float... xy) {
        // xy holds one x,y pair per pointer, so an odd trailing value is dropped; pointer ids run
        // 0, 1 and so on.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // The event has down and event time 0 and n pointers, with meta and button state 0,
        // precision 1, and device, edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void radioChoosesWhatAFingerDragsAndPinches() {
        // Picking the face radio must send touches to the girl image instead of the suit.
        activity.findViewById(R.id.radiogface).performClick();
        ImageView girl = activity.girlImage;
        girl.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        girl.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 0));
        // One finger moving from (10,10) to (40,0) is a delta of (30,-10), which must become the
        // translation.
        assertEquals(30, girl.getTranslationX(), 0.01);
        assertEquals(-10, girl.getTranslationY(), 0.01);
        // A second pointer at index 1 goes down at (30,40), 50 away from the first at (0,0);
        // moving it to (60,80) makes the distance 100, so the scale must become 2.
        girl.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 30, 40));
        girl.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 60, 80));
        assertEquals(2, girl.getScaleX(), 0.01);
        // the suit no longer follows a finger
        activity.suitImage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        activity.suitImage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 0));
        assertEquals(0, activity.suitImage.getTranslationX(), 0.01);
    }
}
