/*
 * Lists the files in a folder named by PrefsUtils.appName under external storage, sorted by path,
 * and shows each one as a downsampled image in a grid. Grid clicks go to
 * CreationItemClickListener. The paths are kept in a static list, and the native ad field has
 * static accessors that code outside the class can use to read and set it.
 */
package teltara.independencedpmaker.Activities;

import a.a.a.m;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import b.d.b.a.a.b.j;
import b.d.b.a.a.c;
import b.d.b.a.a.d_2;

import app.suit.listeners.CreationItemClickListener;
import app.suit.listeners.MyCreationHomeClickListener;
import app.suit.listeners.NativeAdFailedListener;
import app.suit.listeners.NativeAdLoadedListener;
import app.suit.listeners.PrefsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import teltara.independencedpmaker.R;

/**
 * Shows the pictures saved in the app's folder as a grid, with a native ad below it.
 */
public class My_Creation_Activity extends m {

    public static int selectedPosition;
    public static List<String> imagePaths = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public j nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The list is replaced on every onCreate, so reopening the screen does not add the same
        // paths to the static list a second time.
        imagePaths = new ArrayList<>();
        // listFiles gives null while nothing has been saved yet and the folder does not exist.
        File[] files = new File(Environment.getExternalStorageDirectory(), PrefsUtils.appName).listFiles();
        if (files != null) {
            // The names are save times, so name order is the order of saving.
            Arrays.sort(files);
            for (File file : files) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
        // Resource id 0 is never inflated, because getView is overridden and builds a plain
        // ImageView itself; a recycled convertView is reused as it is.
        adapter = new ArrayAdapter<String>(this, 0, imagePaths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                // The height is 300 raw pixels, not density-independent, and the width fills the
                // grid column.
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A quarter of each side is enough for a grid cell.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                // For example, a 1200x1600 file decodes to 300x400. decodeFile returns null for a
                // file it cannot decode, which leaves that cell empty.
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
                return imageView;
            }
        };
        GridView gridView = findViewById(R.id.gv_creation);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new CreationItemClickListener(this));

        findViewById(R.id.home_btn).setOnClickListener(new MyCreationHomeClickListener(this));

        // The string resource AdMob_NativeAd and both listeners, each holding this activity, are
        // handed to c before the chained calls run.
        new c(this, getString(R.string.AdMob_NativeAd)).a(new NativeAdLoadedListener(this)).a(new NativeAdFailedListener(this)).a(new d_2.a_2().a().a);
    }

    @Override
    public void onDestroy() {
        // The field stays null until setNativeAd stores a value, hence the check.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    public static j getNativeAd(My_Creation_Activity activity) {
        return activity.nativeAd;
    }

    public static void setNativeAd(My_Creation_Activity activity, j nativeAd) {
        activity.nativeAd = nativeAd;
    }

    public static void populateNativeAdView(My_Creation_Activity activity, j nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setNativeAd(nativeAd);
    }
}
