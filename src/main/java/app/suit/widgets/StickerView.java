package app.suit.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An image sticker that a finger drags; a tap without a drag is a click. Its controls, drawn only
 * while shown, are a border, a red delete corner at the top right that tells the callback, and a
 * blue handle at the bottom right that resizes the sticker about its centre.
 */
public class StickerView extends ImageView {
    public final StickerEventSource.StickerEventCallback callback;
    public boolean controlItemsHidden = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int corner;
    public float lastX, lastY, startSpan, startScale;
    public boolean moved, onDelete, resizing;

    public StickerView(Context context, StickerEventSource.StickerEventCallback callback) {
        super(context);
        this.callback = callback;
        corner = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Padding keeps the picture clear of the corners; the view wraps the picture at the centre.
        setPadding(corner, corner, corner, corner);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controlItemsHidden) {
            return;
        }
        float half = corner / 2f, x = getWidth() - corner;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(x, corner, corner, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(x, getHeight() - corner, corner, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                onDelete = isOnCorner(event, corner);
                resizing = isOnCorner(event, getHeight() - corner);
                startSpan = span(event);
                startScale = getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    // The span never drops below one corner size, so the sticker cannot vanish.
                    float scale = startScale * Math.max(span(event), corner) / Math.max(startSpan, corner);
                    setScaleX(scale);
                    setScaleY(scale);
                } else if (moved || Math.abs(event.getRawX() - lastX) + Math.abs(event.getRawY() - lastY) > corner) {
                    // Jitter under one corner size still counts as a tap.
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onDelete && isOnCorner(event, corner)) {
                    callback.onDelete(this);
                } else if (!moved && !resizing) {
                    performClick();
                }
                break;
        }
        return true;
    }

    /** Whether the shown controls have a corner circle at the right edge and height y under the finger. */
    public boolean isOnCorner(MotionEvent event, float y) {
        return !controlItemsHidden && Math.hypot(event.getX() - getWidth() + corner, event.getY() - y) <= 2 * corner;
    }

    /** The finger's distance from the centre on screen; event coordinates are unscaled. */
    public float span(MotionEvent event) {
        return (float) Math.hypot(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f) * getScaleX();
    }
}
