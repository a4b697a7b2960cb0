/*
 * Opens a saved creation full screen when its item is tapped. The tapped position goes into the
 * static My_Creation_Activity.selectedPosition, which then indexes the static imagePaths list to
 * pick the file URI. That image is shown in a translucent, title-less dialog sized to the current
 * display.
 */
package app.suit.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import teltara.independencedpmaker.Activities.My_Creation_Activity;
import teltara.independencedpmaker.R;

public class CreationItemClickListener implements AdapterView.OnItemClickListener {
    public final My_Creation_Activity activity;

    public CreationItemClickListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The image lookup below reads the position back from this static field rather than from
        // the argument, so the two must stay in step.
        My_Creation_Activity.selectedPosition = position;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        // The display size in pixels is read here so the dialog window can be set to exactly the
        // screen's width and height once its content is set.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        // The title must be dropped before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar while the dialog is shown.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.activity_full_screen_view);
        // The dialog takes the full screen.
        dialog.getWindow().setLayout(width, height);
        // A tap outside the content closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        ((ImageView) dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(My_Creation_Activity.imagePaths.get(My_Creation_Activity.selectedPosition)));
        dialog.show();
    }
}
