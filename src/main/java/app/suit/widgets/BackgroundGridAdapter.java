/*
 * Feeds a grid from a list of asset paths. The count comes from the list, each item is its path
 * string and each id is its position. Every cell is a new square image view showing the decoded
 * asset.
 */
package app.suit.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import helpers.image.common.util.ImageUtils;

import java.util.ArrayList;

/**
 * One square thumbnail per asset path (relative to the assets root, e.g. "bg/x.png").
 */
public class BackgroundGridAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so the grid shows a change to it only after the adapter
     * reports that its data changed.
     */
    public ArrayList<String> paths;
    public Context context;

    public BackgroundGridAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call builds a new view and decodes the asset again.
        ImageView imageView = new ImageView(context);
        // 90 dp in pixels, so at density 2.0 each cell is 180 by 180.
        int size = (int) (90 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // For an unreadable path decodeAsset returns null, which leaves the cell without an image.
        imageView.setImageBitmap(ImageUtils.decodeAsset(context, paths.get(position)));
        return imageView;
    }
}
