package app.suit.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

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
        String path = (String) SetSuitActivity.getBackgroundPaths(activity).get(position);
        try (InputStream in = activity.getAssets().open(path)) {
            SetSuitActivity.setBackgroundBitmap(activity, BitmapFactory.decodeStream(in));
            SetSuitActivity.getSuitBackground(activity).setImageBitmap(SetSuitActivity.getBackgroundBitmap(activity));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
