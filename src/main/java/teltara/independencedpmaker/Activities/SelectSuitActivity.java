/*
 * Builds a screen of four horizontal lists, each filled from one assets folder (suit, wedding,
 * traditional and twins), with the asset paths bound to a BackgroundGridAdapter and a per-category
 * click listener built with this activity. The path lists live in instance fields and are exposed
 * through static getters that take the activity, so classes such as those listeners can reach the
 * list for their category. Back navigation starts the home screen before this screen finishes.
 */
package teltara.independencedpmaker.Activities;

import app.suit.listeners.PartyWearItemClickListener;
import app.suit.listeners.TraditionalItemClickListener;
import app.suit.listeners.TwinsItemClickListener;
import app.suit.listeners.WeddingItemClickListener;

import a.a.a.m;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.suit.widgets.BackgroundGridAdapter;

import java.io.IOException;
import java.util.ArrayList;

import teltara.independencedpmaker.MyTouch.HorizontalListView;
import teltara.independencedpmaker.R;
import app.suit.HomeActivity;

public class SelectSuitActivity extends m {

    /**
     * Static, so other classes can read or assign these bitmaps without holding a reference to
     * this screen.
     */
    public static Bitmap firstBitmap;
    public static Bitmap secondBitmap;
    public static Bitmap thirdBitmap;
    public static Bitmap fourthBitmap;
    public HorizontalListView weddingList;
    public HorizontalListView traditionalList;
    public HorizontalListView twinsList;
    public HorizontalListView partyWearList;
    /**
     * Each list holds asset paths relative to the assets root, in the order AssetManager.list
     * returns the names; all four are built in onCreate.
     */
    public ArrayList<String> weddingPaths;
    public ArrayList<String> traditionalPaths;
    public ArrayList<String> twinsPaths;
    public ArrayList<String> partyWearPaths;
    public static int selectedType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_suit);
        partyWearList = findViewById(R.id.partywear);
        weddingList = findViewById(R.id.weddingsuitlist);
        traditionalList = findViewById(R.id.tradislist);
        twinsList = findViewById(R.id.twin);


        partyWearPaths = new ArrayList<>();
        // One AssetManager serves all four folders.
        AssetManager assetManager = getResources().getAssets();

        // If listing throws IOException, nothing has been added, so the adapter below still gets
        // set with an empty list and that strip shows no items.
        try {
            String[] list = assetManager.list("suit");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // AssetManager.list returns bare names, so the folder is prefixed: entry
                    // "one.png" in "suit" becomes "suit/one.png", a path the AssetManager can
                    // open.
                    partyWearPaths.add("suit/" + list[i]);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        partyWearList.setAdapter(new BackgroundGridAdapter(partyWearPaths, SelectSuitActivity.this));
        // The listener receives this activity; the static getters below are how such a class
        // reaches the path lists.
        partyWearList.setOnItemClickListener(new PartyWearItemClickListener(SelectSuitActivity.this));

        weddingPaths = new ArrayList<String>();

        try {
            String[] list = assetManager.list("wedding");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    weddingPaths.add("wedding/" + list[i]);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        weddingList.setAdapter(new BackgroundGridAdapter(weddingPaths, SelectSuitActivity.this));
        weddingList.setOnItemClickListener(new WeddingItemClickListener(SelectSuitActivity.this));

        traditionalPaths = new ArrayList<String>();

        try {
            String[] list = assetManager.list("traditional");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    traditionalPaths.add("traditional/" + list[i]);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        traditionalList.setAdapter(new BackgroundGridAdapter(traditionalPaths, SelectSuitActivity.this));
        traditionalList.setOnItemClickListener(new TraditionalItemClickListener(SelectSuitActivity.this));

        twinsPaths = new ArrayList<String>();
        try {
            String[] list = assetManager.list("twins");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    twinsPaths.add("twins/" + list[i]);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        twinsList.setAdapter(new BackgroundGridAdapter(twinsPaths, SelectSuitActivity.this));
        twinsList.setOnItemClickListener(new TwinsItemClickListener(SelectSuitActivity.this));

    }

    /**
     * Each getter returns the field itself, so it is null until onCreate has assigned it.
     */
    public static ArrayList<String> getPartyWearPaths(SelectSuitActivity selectSuitActivity) {
        return selectSuitActivity.partyWearPaths;
    }

    public static ArrayList<String> getWeddingPaths(SelectSuitActivity selectSuitActivity) {
        return selectSuitActivity.weddingPaths;
    }

    public static ArrayList<String> getTraditionalPaths(SelectSuitActivity selectSuitActivity) {
        return selectSuitActivity.traditionalPaths;
    }

    public static ArrayList<String> getTwinsPaths(SelectSuitActivity selectSuitActivity) {
        return selectSuitActivity.twinsPaths;
    }

    @Override
    public void onBackPressed() {
        // The home screen is started before super finishes this one, so back leads there and
        // not to the previous screen.
        startActivity(new Intent(SelectSuitActivity.this, HomeActivity.class));
        super.onBackPressed();
    }
}
