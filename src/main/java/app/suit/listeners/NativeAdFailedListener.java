/*
 * Listener whose a(int) callback shows a short toast on My_Creation_Activity, with the integer it
 * receives appended to the fixed message.
 */
package app.suit.listeners;

import android.widget.Toast;

import teltara.independencedpmaker.Activities.My_Creation_Activity;

public class NativeAdFailedListener extends b.d.b.a.a.b_2 {
    public final My_Creation_Activity activity;

    public NativeAdFailedListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        Toast.makeText(activity, "Failed to load native ad: " + i, Toast.LENGTH_SHORT).show();
    }
}
