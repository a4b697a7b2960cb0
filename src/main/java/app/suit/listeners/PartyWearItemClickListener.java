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
 * Opens SetSuitActivity with the tapped party-wear picture (type 1).
 */
public class PartyWearItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSuitActivity activity;

    public PartyWearItemClickListener(SelectSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = (String) SelectSuitActivity.getPartyWearPaths(activity).get(position);
        try (InputStream in = activity.getAssets().open(path)) {
            SelectSuitActivity.firstBitmap = BitmapFactory.decodeStream(in);
            SelectSuitActivity.selectedType = 1;
            activity.startActivity(new Intent(activity, SetSuitActivity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
