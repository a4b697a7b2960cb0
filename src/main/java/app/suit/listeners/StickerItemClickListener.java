package app.suit.listeners;

import android.view.View;
import android.widget.AdapterView;

import helpers.image.common.util.ImageUtils;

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
        activity.stickerBitmap = ImageUtils.decodeAsset(activity, activity.stickerPaths.get(position));
        if (activity.stickerBitmap != null) {
            SetSuitActivity.addSticker(activity);
        }
    }
}
