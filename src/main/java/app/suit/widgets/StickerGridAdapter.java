package app.suit.widgets;

import android.content.Context;

import java.util.ArrayList;

/**
 * The sticker grid shows asset thumbnails just as the background grid does.
 */
public class StickerGridAdapter extends BackgroundGridAdapter {

    public StickerGridAdapter(Context context, ArrayList<String> paths) {
        super(paths, context);
    }
}
