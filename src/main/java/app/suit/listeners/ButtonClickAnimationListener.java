/*
 * Restarts the button-click animation on any view it is attached to, for every touch event it
 * receives.
 */
package app.suit.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import teltara.independencedpmaker.R;

public final class ButtonClickAnimationListener implements View.OnTouchListener {
    public final Context context;

    public ButtonClickAnimationListener(Context context) {
        this.context = context;
    }

    @Override 
    public boolean onTouch(View v, MotionEvent event) {
        // The animation is loaded again on each event, so down, move and up each restart it.
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.buttonclick));
        return false;
    }
}
