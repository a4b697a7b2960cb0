/*
 * Sends the user from My_Creation_Activity back to HomeActivity as a fresh task, then finishes the
 * creation screen.
 */
package app.suit.listeners;

import android.content.Intent;
import android.view.View;

import app.suit.HomeActivity;
import teltara.independencedpmaker.Activities.My_Creation_Activity;

public class MyCreationHomeClickListener implements View.OnClickListener {
    public final My_Creation_Activity activity;

    public MyCreationHomeClickListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent homeIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity starts as
        // that task's only activity and Back does not return here.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(homeIntent);
        activity.finish();
    }
}
