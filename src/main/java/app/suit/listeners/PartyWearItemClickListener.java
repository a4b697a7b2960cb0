/*
 * Decodes the tapped party-wear asset, stores it in SelectSuitActivity's static firstBitmap, sets
 * selectedType to 1 and starts SetSuitActivity. The sibling listeners do the same with their own
 * bitmap slot and type number.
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
 * Opens SetSuitActivity with the tapped party-wear picture (type 1).
 */
public class PartyWearItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSuitActivity activity;

    public PartyWearItemClickListener(SelectSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the party-wear path list, so the grid's adapter must hold the same
        // paths in the same order.
        Bitmap suit = ImageUtils.decodeAsset(activity, SelectSuitActivity.getPartyWearPaths(activity).get(position));
        // A null from an unreadable asset stores nothing and opens no screen.
        if (suit != null) {
            // The bitmap and type are set before the activity starts.
            SelectSuitActivity.firstBitmap = suit;
            SelectSuitActivity.selectedType = 1;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        }
    }
}
