package app.suit.listeners;

import app.suit.widgets.StickerEventSource;
import app.suit.widgets.StickerView;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Takes a sticker off the frame when its delete corner is pressed.
 */
public class StickerCallbackListener implements StickerEventSource.StickerEventCallback {
    public final SetSuitActivity activity;

    public StickerCallbackListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(StickerView sticker) {
        activity.canvasFrame.removeView(sticker);
    }
}
