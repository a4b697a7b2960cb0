/*
 * Decodes the tapped traditional asset, stores it in SelectSuitActivity's static thirdBitmap, sets
 * selectedType to 3 and opens SetSuitActivity. The slot and the type number go together, as they
 * do in the other category listeners.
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
 * Opens SetSuitActivity with the tapped traditional picture (type 3).
 */
public class TraditionalItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSuitActivity activity;

    public TraditionalItemClickListener(SelectSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must match an index in the traditional path list, which is why the grid's
        // adapter has to be built from that list in the same order.
        Bitmap suit = ImageUtils.decodeAsset(activity, SelectSuitActivity.getTraditionalPaths(activity).get(position));
        // If decoding fails nothing changes and the screen stays put.
        if (suit != null) {
            SelectSuitActivity.thirdBitmap = suit;
            SelectSuitActivity.selectedType = 3;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        }
    }
}
