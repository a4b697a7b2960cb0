/*
 * Swaps the compose screen's background for the tapped grid picture. The picture is decoded from
 * assets, kept in SetSuitActivity's background bitmap and then shown in its background view.
 */
package app.suit.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import helpers.image.common.util.ImageUtils;

import teltara.independencedpmaker.Activities.SetSuitActivity;

/**
 * A tap on the background grid puts that asset picture behind the suit.
 */
public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final SetSuitActivity activity;

    public BackgroundItemClickListener(SetSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's background path list, so the grid's adapter must list
        // the same paths in the same order.
        String path = SetSuitActivity.getBackgroundPaths(activity).get(position);
        Bitmap background = ImageUtils.decodeAsset(activity, path);
        // An unreadable asset gives null, and then the current background is kept.
        if (background != null) {
            SetSuitActivity.setBackgroundBitmap(activity, background);
            SetSuitActivity.getSuitBackground(activity).setImageBitmap(SetSuitActivity.getBackgroundBitmap(activity));
        }
    }
}
