package app.suit.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import teltara.independencedpmaker.Activities.My_Creation_Activity;
import teltara.independencedpmaker.R;

/**
 * Opens the tapped creation as a full-screen image in a translucent dialog.
 */
public class CreationItemClickListener implements AdapterView.OnItemClickListener {
    public final My_Creation_Activity activity;

    public CreationItemClickListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        My_Creation_Activity.getAdapter(activity).getItemId(position);
        // Stored before the lookup below, which reads the static rather than position.
        My_Creation_Activity.selectedPosition = position;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar while the dialog is shown.
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setContentView(R.layout.activity_full_screen_view);
        // A factor of 1.0 sizes the dialog to the full screen; for example, 1080x1920 stays
        // 1080x1920.
        dialog.getWindow().setLayout((int) (((double) width) * 1.0d), (int) (((double) height) * 1.0d));
        // Touching outside the image area closes the preview.
        dialog.setCanceledOnTouchOutside(true);
        ((ImageView) dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(My_Creation_Activity.imagePaths.get(My_Creation_Activity.selectedPosition)));
        dialog.show();
    }
}
