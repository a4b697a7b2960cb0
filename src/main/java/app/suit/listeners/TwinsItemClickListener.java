/*
 * Decodes the tapped twins asset, puts it in SelectSuitActivity's static fourthBitmap, sets
 * selectedType to 4 and starts SetSuitActivity. It follows the same pattern as the other category
 * listeners, with its own slot and type.
 */
package app.suit.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import helpers.image.common.util.ImageUtils;

import teltara.independencedpmaker.Activities.SelectSuitActivity;
import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * Opens SetSuitActivity with the tapped twins picture (type 4).
 */
public class TwinsItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSuitActivity activity;

    public TwinsItemClickListener(SelectSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the twins path list, so the grid and this list must be in the same
        // order.
        Bitmap suit = ImageUtils.decodeAsset(activity, SelectSuitActivity.getTwinsPaths(activity).get(position));
        // A null bitmap from an unreadable asset leaves the statics unchanged and starts nothing.
        if (suit != null) {
            SelectSuitActivity.fourthBitmap = suit;
            SelectSuitActivity.selectedType = 4;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        }
    }
}
