/*
 * Tests stickers on the suit editor's canvas frame, where a grid pick or a text result from
 * TextActivity adds a StickerView as the frame's last child. The tests cover dragging, showing
 * only the tapped sticker's controls, deleting through the top-right corner, the text screen's
 * result, and the empty-input toast. Each test gets a fresh SetSuitActivity from the field
 * initializer.
 */
package teltara.independencedpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import app.suit.widgets.StickerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import teltara.independencedpmaker.Activities.SetSuitActivity;
import teltara.independencedpmaker.Text.TextActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * JUnit creates a new instance for each test, so this initializer gives every test its own
     * activity.
     */
    final SetSuitActivity activity = Robolectric.setupActivity(SetSuitActivity.class);

    StickerView lastSticker() {
        // One second of looper time lets the sticker's posted work finish before the frame's last
        // child is taken as the newest sticker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (StickerView) activity.canvasFrame.getChildAt(activity.canvasFrame.getChildCount() - 1);
    }

    StickerView gridSticker() {
        GridView grid = activity.findViewById(R.id.stickrgrid);
        // Item 0's view is built and clicked with position and id 0, so the sticker must show
        // stickerPaths.get(0).
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return lastSticker();
    }

    static Bitmap picture(StickerView sticker) {
        return ((BitmapDrawable) sticker.getDrawable()).getBitmap();
    }

    static void swipe(View view, float x, float y, float dx) {
        // All three events carry time 0, so no time passes between down and up; with dx of 0 they
        // form a tap at one point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    static void tapMiddle(View view) {
        swipe(view, view.getWidth() / 2f, view.getHeight() / 2f, 0);
    }

    static TextActivity typeAndDone(String text) {
        TextActivity screen = Robolectric.setupActivity(TextActivity.class);
        ((EditText) screen.findViewById(R.id.textinput)).setText(text);
        screen.findViewById(R.id.done).performClick();
        return screen;
    }

    @Test
    public void gridStickerIsPlacedDraggedAndDeleted() throws Exception {
        StickerView sticker = gridSticker();
        assertTrue(picture(sticker).sameAs(BitmapFactory.decodeStream(
                activity.getAssets().open(activity.stickerPaths.get(0)))));
        // The zoom's end shows its controls; a drag moves it without a click, a tap shows them.
        assertFalse(sticker.controlItemsHidden);
        // The controls are hidden first so the drag's effect on them can be seen: after the drag
        // they must still be hidden.
        SetSuitActivity.hideStickerControls(activity);
        swipe(sticker, sticker.getWidth() / 2f, sticker.getHeight() / 2f, 100);
        assertEquals(100f, sticker.getTranslationX(), 0.5f);
        assertTrue(sticker.controlItemsHidden);
        tapMiddle(sticker);
        assertFalse(sticker.controlItemsHidden);
        // A tap at (width - corner, corner) lands in the sticker's top-right corner and must
        // remove it from the frame.
        swipe(sticker, sticker.getWidth() - sticker.corner, sticker.corner, 0);
        assertEquals(-1, activity.canvasFrame.indexOfChild(sticker));
    }

    @Test
    public void tapShowsOnlyTheTappedStickersControls() {
        StickerView image = gridSticker();
        // A 40 by 20 bitmap in the static field, followed by request code 2 with RESULT_OK, adds a
        // text sticker without opening TextActivity.
        TextActivity.selectedBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        StickerView text = lastSticker();
        tapMiddle(text);
        assertTrue(image.controlItemsHidden);
        assertFalse(text.controlItemsHidden);
        tapMiddle(image);
        assertFalse(image.controlItemsHidden);
        assertTrue(text.controlItemsHidden);
    }

    @Test
    public void textComesBackAsASticker() {
        activity.findViewById(R.id.textimg).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // backing out of the text screen adds nothing
        int children = activity.canvasFrame.getChildCount();
        // A cancelled result must leave the child count unchanged.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(children, activity.canvasFrame.getChildCount());
        TextActivity screen = typeAndDone("Hi");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        // assertSame requires the sticker to hold the very bitmap TextActivity left in its static
        // field.
        assertSame(TextActivity.selectedBitmap, picture(lastSticker()));
    }

    @Test
    public void emptyTextStaysWithAToast() {
        // A single space must be refused like empty input: the screen must not finish and must
        // show the toast.
        assertFalse(typeAndDone(" ").isFinishing());
        assertTrue(ShadowToast.showedToast("Please enter some text"));
    }
}
