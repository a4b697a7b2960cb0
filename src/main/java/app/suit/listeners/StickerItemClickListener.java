package app.suit.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Places the tapped sticker picture on the frame; an asset that cannot be read adds nothing.
 */
public class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final SetSuitActivity activity;

    public StickerItemClickListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try (InputStream in = activity.getAssets().open(activity.stickerPaths.get(position))) {
            activity.stickerBitmap = BitmapFactory.decodeStream(in);
            SetSuitActivity.addSticker(activity);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
