/*
 * Inflates the home layout and makes the start view open the suit selection screen. The activity
 * is its own click listener, and the intent it starts carries no extras.
 */
package app.suit;

import a.a.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.suit.listeners.PrefsUtils;

import teltara.independencedpmaker.Activities.SelectSuitActivity;
import teltara.independencedpmaker.R;

/**
 * The launcher: a plain home screen whose Start button opens the suit picker.
 */
public class HomeActivity extends m implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This lookup runs after setContentView, because before that the layout's views don't
        // exist and start would be null.
        View start = findViewById(R.id.start);
        PrefsUtils.setTouchAnimation(this, start);
        start.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view argument is ignored, since start is the only view this listener is attached to.
        startActivity(new Intent(this, SelectSuitActivity.class));
    }
}
