package app.suit.listeners;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * A tap on a text sticker shows its controls alone, as for a picture sticker.
 */
public class ViewClickListener extends StickerTouchClickListener {

    public ViewClickListener(SetSuitActivity activity) {
        super(activity);
    }
}
