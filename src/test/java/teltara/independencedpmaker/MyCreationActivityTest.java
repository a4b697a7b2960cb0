/*
 * Checks the saved-creations screen under Robolectric. Its grid must list the JPEGs found in the
 * app's folder on external storage, and a tap must open a dialog showing that picture. The home
 * button must start the home screen in a fresh task, and the native ad put in the placeholder must
 * be destroyed along with the activity. The folder is emptied before each test, so every test
 * starts with no saved pictures.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.suit.HomeActivity;
import app.suit.listeners.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import teltara.independencedpmaker.Activities.My_Creation_Activity;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private File folder;

    @Before
    public void cleanFolder() {
        // The files are deleted first because File.delete fails on a non-empty directory;
        // listFiles gives null when the folder is absent, so a first run skips the loop.
        folder = new File(Environment.getExternalStorageDirectory(), PrefsUtils.appName);
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        folder.delete();
    }

    /**
     * Writes a JPEG that is width by 20 pixels; only the width differs between saves, so the
     * decoded width later tells the pictures apart.
     */
    private void saveJpeg(String name, int width) throws Exception {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void gridHoldsSavedPicturesAndTapShowsOne() throws Exception {
        // This activity is built before any file exists, so its grid must be empty; the second one
        // is built after two saves and must see both.
        GridView emptyGrid = Robolectric.setupActivity(My_Creation_Activity.class).findViewById(R.id.gv_creation);
        assertEquals(0, emptyGrid.getAdapter().getCount());

        saveJpeg("1.jpeg", 10);
        saveJpeg("2.jpeg", 30);
        GridView grid = Robolectric.setupActivity(My_Creation_Activity.class).findViewById(R.id.gv_creation);
        assertEquals(2, grid.getAdapter().getCount());

        // The test expects position 1 to be 2.jpeg, so the dialog's picture must be 30 pixels
        // wide.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.iv_image);
        assertEquals(30, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void homeStartsHomeAsNewTask() {
        My_Creation_Activity activity = Robolectric.setupActivity(My_Creation_Activity.class);
        activity.findViewById(R.id.home_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // getFlags is compared whole, so exactly these two flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void placeholderHoldsNativeAdReleasedOnDestroy() {
        ActivityController<My_Creation_Activity> controller = Robolectric.buildActivity(My_Creation_Activity.class).setup();
        My_Creation_Activity activity = controller.get();
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        // getNativeAd must return the same object the ad view holds; destroying the controller
        // must then call its a(), which sets destroyed.
        b.d.b.a.a.b.j nativeAd = My_Creation_Activity.getNativeAd(activity);
        assertSame(nativeAd, adView.nativeAd);
        controller.destroy();
        assertTrue(nativeAd.destroyed);
    }
}
