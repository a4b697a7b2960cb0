/*
 * Checks the suit picker. A tap on the second item of the wedding strip must open the suit-setting
 * screen showing wedding2.png from the assets, and back must start the home screen.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.suit.HomeActivity;
import teltara.independencedpmaker.Activities.SelectSuitActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;
import teltara.independencedpmaker.MyTouch.HorizontalListView;

@RunWith(RobolectricTestRunner.class)
public class SelectSuitActivityTest {

    @Test
    public void tapOnSecondWeddingSuitShowsItOnSetSuit() throws Exception {
        SelectSuitActivity activity = Robolectric.setupActivity(SelectSuitActivity.class);
        HorizontalListView strip = activity.findViewById(R.id.weddingsuitlist);
        // Child 1 is the second suit in the strip; x is its horizontal centre in the strip's
        // coordinates and y is its vertical middle.
        View second = strip.getChildAt(1);
        float x = (second.getLeft() + second.getRight()) / 2f, y = second.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The tap is sent as a raw down and up at one point 50 ms apart, so it passes through the
        // strip's own touch handling rather than a click call.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetSuitActivity.class.getName(), next.getComponent().getClassName());
        // The intent that was started is handed to a real SetSuitActivity, so the chosen suit is
        // read back as that screen shows it.
        SetSuitActivity setSuit = Robolectric.buildActivity(SetSuitActivity.class, next).setup().get();
        ImageView suit = setSuit.findViewById(R.id.setsuit);
        Bitmap shown = ((BitmapDrawable) suit.getDrawable()).getBitmap();
        Bitmap expected = BitmapFactory.decodeStream(activity.getAssets().open("wedding/wedding2.png"));
        // sameAs compares size, config and every pixel, so the shown bitmap must decode to exactly
        // the asset.
        assertTrue(expected.sameAs(shown));
    }

    @Test
    public void backGoesHome() {
        SelectSuitActivity activity = Robolectric.setupActivity(SelectSuitActivity.class);
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
