package teltara.independencedpmaker.MyTouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a face fitted to the view and clears pixels to transparent under a dragged brush. The
 * brush point sits offset pixels above the finger; only pixels whose colour lies within threshold
 * percent of the loaded colour under that point are cleared.
 */
public class EraseView extends View {

    /** The face as loaded; refresh() goes back to it. */
    public Bitmap original;
    /** The face being erased. */
    public Bitmap bitmap;
    /** The erased face, set by stop(); touches are ignored from then on. */
    public Bitmap result;
    /** Brush point above the finger, and brush radius, in screen pixels; as the sliders start. */
    public int offset = 0;
    public int radius = 30;
    public int threshold = 30;
    public float fingerX, fingerY, lastX, lastY;
    /** How the bitmap is shown: scale, then the left/top of its fitted, centred rectangle. */
    public float scale = 1, left, top;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.RED);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** Restores the face as it was loaded. */
    public void refresh() {
        bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    /** Ends erasing and keeps the erased face as the result. */
    public void stop() {
        result = bitmap;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fingerX = w / 2f;
        fingerY = h / 2f;
    }

    public void fit() {
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        left = (getWidth() - bitmap.getWidth() * scale) / 2;
        top = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        if (result == null) {
            canvas.drawCircle(fingerX, fingerY - offset, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || result != null) {
            return false;
        }
        fit();
        fingerX = event.getX();
        fingerY = event.getY();
        float x = (fingerX - left) / scale;
        float y = (fingerY - offset - top) / scale;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        // Fills the gap between move events with brush steps of half a radius.
        float r = radius / scale;
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / (r / 2)) + 1;
        for (int i = 1; i <= steps; i++) {
            eraseAt(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps, r);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Clears the pixels within r of (cx, cy) whose colour is close to the loaded one there. */
    public void eraseAt(float cx, float cy, float r) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (cx < 0 || cy < 0 || cx >= w || cy >= h) {
            return;
        }
        int ref = original.getPixel((int) cx, (int) cy);
        int x0 = Math.max(0, (int) (cx - r)), y0 = Math.max(0, (int) (cy - r));
        int x1 = Math.min(w - 1, (int) (cx + r)), y1 = Math.min(h - 1, (int) (cy + r));
        int cw = x1 - x0 + 1, ch = y1 - y0 + 1;
        int[] pixels = new int[cw * ch];
        bitmap.getPixels(pixels, 0, cw, x0, y0, cw, ch);
        for (int j = 0; j < ch; j++) {
            for (int i = 0; i < cw; i++) {
                float dx = x0 + i + 0.5f - cx, dy = y0 + j + 0.5f - cy;
                int c = pixels[j * cw + i];
                int diff = Math.max(Math.abs(Color.red(c) - Color.red(ref)),
                        Math.max(Math.abs(Color.green(c) - Color.green(ref)), Math.abs(Color.blue(c) - Color.blue(ref))));
                if (dx * dx + dy * dy <= r * r && diff * 100 <= threshold * 255) {
                    pixels[j * cw + i] = Color.TRANSPARENT;
                }
            }
        }
        bitmap.setPixels(pixels, 0, cw, x0, y0, cw, ch);
    }
}
