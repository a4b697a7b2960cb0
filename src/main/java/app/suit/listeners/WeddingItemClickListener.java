/*
 * Decodes the tapped wedding asset, stores it in SelectSuitActivity's static secondBitmap, sets
 * selectedType to 2 and launches SetSuitActivity. It mirrors the other category listeners, each
 * with its own slot and number.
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
 * Opens SetSuitActivity with the tapped wedding picture (type 2).
 */
public class WeddingItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSuitActivity activity;

    public WeddingItemClickListener(SelectSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the wedding path list, so the grid's adapter must use the same list
        // order.
        Bitmap suit = ImageUtils.decodeAsset(activity, SelectSuitActivity.getWeddingPaths(activity).get(position));
        // When the asset can't be read, nothing is stored and no screen is opened.
        if (suit != null) {
            SelectSuitActivity.secondBitmap = suit;
            SelectSuitActivity.selectedType = 2;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        }
    }
}
