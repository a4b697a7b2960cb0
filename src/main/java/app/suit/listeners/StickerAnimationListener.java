package app.suit.listeners;

import android.view.animation.Animation;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Once the zoom-in of a new sticker ends, its controls are shown and every other sticker's hidden.
 */
public class StickerAnimationListener implements Animation.AnimationListener {
    public final SetSuitActivity activity;

    public StickerAnimationListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SetSuitActivity.hideStickerControls(activity);
        SetSuitActivity.getCurrentSticker(activity).setControlItemsHidden(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
