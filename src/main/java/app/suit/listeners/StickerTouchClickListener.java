package app.suit.listeners;

import android.view.View;

import app.suit.widgets.StickerView;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * A tap on a picture sticker shows its controls alone: every sticker's are hidden first.
 */
public class StickerTouchClickListener implements View.OnClickListener {
    public final SetSuitActivity activity;

    public StickerTouchClickListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SetSuitActivity.hideStickerControls(activity);
        ((StickerView) view).setControlItemsHidden(false);
    }
}
