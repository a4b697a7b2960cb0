package app.suit.listeners;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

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
        String path = (String) SelectSuitActivity.getWeddingPaths(activity).get(position);
        try (InputStream in = activity.getAssets().open(path)) {
            SelectSuitActivity.secondBitmap = BitmapFactory.decodeStream(in);
            SelectSuitActivity.selectedType = 2;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
