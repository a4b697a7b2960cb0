package app.suit.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers pinch to scale it.
 */
public class DragTouchListener implements View.OnTouchListener {

    public float lastX, lastY;
    public float startSpacing, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startScale = view.getScaleX();
                startSpacing = spacing(view, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view keeps dragging from where it is; raw x and y are
                // only given for the first pointer, so the other one is found from the offset.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX() + (event.getX(keep) - event.getX(0)) * view.getScaleX();
                lastY = event.getRawY() + (event.getY(keep) - event.getY(0)) * view.getScaleY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startSpacing > 0) {
                        float scale = startScale * spacing(view, event) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    /**
     * Distance between the first two fingers on screen; event positions are in the view's own
     * (scaled) coordinates, so they are scaled back up.
     */
    public static float spacing(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
