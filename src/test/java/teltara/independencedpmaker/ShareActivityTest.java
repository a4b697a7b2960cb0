/*
 * Checks the share screen against a small JPEG. Before each test the JPEG is written to the cache
 * directory and published through PrefsUtils.savedImagePath, and the static fields are restored
 * afterwards. The tests cover the path label and the progress bar, sharing to WhatsApp through a
 * content URI, the album button with the interstitial, and the rate dialog that appears after
 * three seconds of looper time.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.suit.listeners.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import teltara.independencedpmaker.Activities.My_Creation_Activity;
import teltara.independencedpmaker.Activities.ShareActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private Application app;
    private File jpeg;

    @Before
    public void saveJpeg() throws Exception {
        app = RuntimeEnvironment.getApplication();
        jpeg = new File(app.getCacheDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // savedImagePath is static, and it is how the screen learns which file to show and share.
        PrefsUtils.savedImagePath = jpeg.getPath();
    }

    @After
    public void reset() {
        // Static fields live on across tests in the same process, so both are put back to null and
        // true.
        PrefsUtils.savedImagePath = null;
        PrefsUtils.rateEnabled = true;
    }

    @Test
    public void showsPathAndProgressBarEndsHidden() throws Exception {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        assertEquals(jpeg.getPath(), ((TextView) activity.findViewById(R.id.ic_path)).getText().toString());
        // The bar runs on real time, so the loop sleeps 20 ms and runs posted main-thread work
        // until the bar is gone, giving up after 250 rounds (about 5 seconds).
        for (int i = 0; i < 250 && activity.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void whatsAppSharesTheJpegOrSaysItIsMissing() throws Exception {
        // checkActivities makes a start with no matching activity fail, so the first click meets
        // no WhatsApp and must show the toast.
        shadowOf(app).checkActivities(true);
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        activity.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());

        // Registers an activity in the com.whatsapp package with a filter for sending images, so
        // the second click can resolve.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        activity.findViewById(R.id.iv_whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The stream extra is opened through the content resolver and must give back the JPEG's
        // bytes exactly.
        try (InputStream in = app.getContentResolver().openInputStream((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(jpeg.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void albumOpensCreationsAndShownAdLoadsAgain() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        // The interstitial must report loaded both after setup and after the album click.
        assertTrue(activity.interstitialAd.a());
        activity.findViewById(R.id.album_btn).performClick();
        assertEquals(My_Creation_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.interstitialAd.a());
    }

    @Test
    public void rateOpensStoreLinkAndMovesCountOn() {
        ShareActivity activity = showRateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PrefsUtils.playStoreUrl, view.getDataString());
        // One click on rate must leave 2 stored under dialog_count.
        assertEquals(2, PrefsUtils.loadInt(activity, "dialog_count"));
    }

    @Test
    public void noThanksKeepsTheDialogAway() {
        showRateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.nothanks).performClick();
        // No thanks must close the dialog; a new screen, idled past the same three seconds, must
        // show no second dialog, so the shown count stays 1.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Robolectric.setupActivity(ShareActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private ShareActivity showRateDialog() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        // idleFor moves the looper's fake clock three seconds ahead without real waiting, and the
        // rate dialog must be showing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return activity;
    }
}
