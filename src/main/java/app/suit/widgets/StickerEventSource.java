package app.suit.widgets;

/**
 * Holds the callback type through which a StickerView reports its events.
 */
public interface StickerEventSource {

    /**
     * Told when the delete corner of a sticker is pressed.
     */
    interface StickerEventCallback {
        void onDelete(StickerView sticker);
    }
}
