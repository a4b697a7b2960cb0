/*
 * Shows the finished image and offers ways to share it, while a background thread runs
 * ImageSaveRunnable. onCreate configures and requests an ad through the i object, starts that
 * thread, shows the saved path and SetSuitActivity.savedBitmap, and routes every button to the
 * single onClick. onClick builds an ACTION_SEND intent carrying a FileProvider URI for
 * PrefsUtils.savedImagePath and sends it either to one fixed package or through a chooser, or
 * opens the creations screen. A visit counter kept in preferences decides when a
 * ShowDialogRunnable is posted. Static getters give helper runnables and listeners access to the
 * progress bar, frame, handler and share count.
 */
package teltara.independencedpmaker.Activities;

import a.a.a.m;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.d.b.a.a.d_2;
import b.d.b.a.a.i;

import app.suit.listeners.ImageSaveRunnable;
import app.suit.listeners.PrefsUtils;
import app.suit.listeners.RateLaterListener;
import app.suit.listeners.RateNeverListener;
import app.suit.listeners.RatePositiveListener;
import app.suit.listeners.ShareAdListener;
import app.suit.listeners.ShowDialogRunnable;

import java.io.File;

import teltara.independencedpmaker.R;

public class ShareActivity extends m implements View.OnClickListener {

    public String tag = "Shareactiity";
    public ImageView finalImage;
    public TextView pathText;
    public ProgressBar progressBar;
    /**
     * Created during construction on the main thread, so it posts to the main looper; getHandler
     * exposes it so code on another thread can post UI work here.
     */
    public Handler handler = new Handler();
    public Intent shareIntent;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instagramButton;
    public ImageView hikeButton;
    public ImageView shareMoreButton;
    public TextView albumButton;
    public FrameLayout saveImageFrame;
    public i interstitialAd;
    /**
     * Per-instance counter starting at 0, read and written only through the static accessors
     * below.
     */
    public int sharedCount = 0;
    /**
     * Static, but reloaded from the "dialog_count" preference on every onCreate.
     */
    public static int dialogCount = 0;

    @Override
    public void onClick(View view) {

        // The URI is built on every click, the album button included. The authority must match a
        // FileProvider declared for the app, and getUriForFile throws IllegalArgumentException if
        // the file lies outside its configured paths; new File throws NullPointerException if
        // savedImagePath is null.
        Uri uri = FileProvider.getUriForFile(ShareActivity.this, "teltara.independencedpmaker.fileprovider", new File(PrefsUtils.savedImagePath));
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, PrefsUtils.appTitle + " Created By : " + PrefsUtils.playStoreUrl);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        switch (view.getId()) {
            case R.id.album_btn:
                startActivity(new Intent(ShareActivity.this,My_Creation_Activity.class));
                // The ad call runs only after the creations screen has been started, and only when
                // interstitialAd is non-null and its a() returns true.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a_5.c();
                }
                break;
            case R.id.iv_whatsapp:
                // setPackage limits delivery to one app; if it is not installed, startActivity
                // throws ActivityNotFoundException, which is caught here and shown as a toast. The
                // next three cases work the same way.
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_facebook:
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_instagram:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_Hike:
                try {
                    shareIntent.setPackage("com.bsb.hike");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;


            case R.id.iv_Share_More:
                // This is a separate intent with no package, wrapped in a chooser so the user
                // picks the target and no missing-app case arises.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, PrefsUtils.appTitle + " Create By : " + PrefsUtils.playStoreUrl);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;

        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The ad unit id and the ShareAdListener are set before loadInterstitialAd runs, and that
        // method reads this field, so the assignment must come first.
        interstitialAd = new i(ShareActivity.this);
        interstitialAd.a(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.a(new ShareAdListener(ShareActivity.this));
        loadInterstitialAd(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressBar = findViewById(R.id.progressBar);
        saveImageFrame = findViewById(R.id.saveimageframe);
        // The save runs off the main thread, so onCreate goes on building the UI. progressBar and
        // saveImageFrame are looked up just before it starts, so their getters already return
        // views when the runnable runs.
        Thread thread = new Thread(new ImageSaveRunnable(ShareActivity.this));
        thread.start();

        pathText = findViewById(R.id.ic_path);
        pathText.setText(PrefsUtils.savedImagePath);

        finalImage = findViewById(R.id.ivFinalImage);
        // The preview comes from the static bitmap on SetSuitActivity, not from the file being
        // saved.
        finalImage.setImageBitmap(SetSuitActivity.savedBitmap);
        // The image's id matches no case in onClick, so tapping it only builds the URI and the
        // intent.
        finalImage.setOnClickListener(this);

        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);

        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);

        instagramButton = findViewById(R.id.iv_instagram);
        instagramButton.setOnClickListener(this);

        hikeButton = findViewById(R.id.iv_Hike);
        hikeButton.setOnClickListener(this);

        shareMoreButton = findViewById(R.id.iv_Share_More);
        shareMoreButton.setOnClickListener(this);

        albumButton = findViewById(R.id.album_btn);
        albumButton.setOnClickListener(this);

        //Rate dialog code....................
        dialogCount = PrefsUtils.loadInt(this, "dialog_count");
        Log.d(tag, "onCreate: pref" + dialogCount);
        // The dialog is posted three seconds later, only when the stored count is exactly 1 and
        // the activity is not already finishing.
        if (dialogCount == 1)
            if (!isFinishing()) {
                Log.d(tag, "onCreate: pref");
                new Handler().postDelayed(new ShowDialogRunnable(ShareActivity.this), 3000);
            }

        // The counter advances only while "isRated" is true and cycles from 1 to 5: stored 4
        // becomes 5, stored 5 becomes 6 and resets to 1. The next onCreate then loads 1 and posts
        // the dialog, so it comes back every fifth visit.
        if (PrefsUtils.loadBoolean(ShareActivity.this, "isRated")) {
            dialogCount++;
            if (dialogCount == 6) {
                dialogCount = 1;
            }
            PrefsUtils.saveInt(ShareActivity.this, "dialog_count", dialogCount);
        }
        // Blinks the album button to draw attention to it.
        Animation blink = AnimationUtils.loadAnimation(ShareActivity.this, R.anim.blink);
        albumButton.startAnimation(blink);

    }

    /**
     * Returns the value just assigned.
     */
    public static int setSharedCount(ShareActivity shareActivity, int i) {
        return shareActivity.sharedCount = i;
    }

    public static int getSharedCount(ShareActivity shareActivity) {
        return shareActivity.sharedCount;
    }

    public static ProgressBar getProgressBar(ShareActivity shareActivity) {
        return shareActivity.progressBar;
    }

    public static FrameLayout getSaveImageFrame(ShareActivity shareActivity) {
        return shareActivity.saveImageFrame;
    }

    public static Handler getHandler(ShareActivity shareActivity) {
        return shareActivity.handler;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showRateDialog() {

        // The translucent theme lets the semi-transparent background colour show through.
        // setCancelable(false) keeps back presses and outside taps from dismissing it, which
        // leaves the three buttons, each given the dialog, to act on it.
        final Dialog dialog = new Dialog(ShareActivity.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.primarytrans);
        // The dialog takes the full screen size.
        dialog.getWindow().setLayout(width, height);

        dialog.setContentView(R.layout.rate_dialog);

        TextView rateButton;
        TextView remindLaterButton;
        TextView neverButton;

        rateButton = dialog.findViewById(R.id.rate);
        remindLaterButton = dialog.findViewById(R.id.remindlater);
        neverButton = dialog.findViewById(R.id.nothanks);

        ImageView imageView = dialog.findViewById(R.id.img);
        Animation blink = AnimationUtils.loadAnimation(ShareActivity.this, R.anim.blink);
        imageView.setAnimation(blink);

        // Each listener receives both the activity and the dialog.
        rateButton.setOnClickListener(new RatePositiveListener(ShareActivity.this, dialog));

        remindLaterButton.setOnClickListener(new RateLaterListener(ShareActivity.this, dialog));

        neverButton.setOnClickListener(new RateNeverListener(ShareActivity.this, dialog));
        // The dialog is built in full every time, but it is shown only when PrefsUtils.rateEnabled
        // is true.
        if (PrefsUtils.rateEnabled)
            dialog.show();
    }

    /**
     * Static, and it reads the instance's field, so it only works after interstitialAd has been
     * assigned in onCreate.
     */
    public static void loadInterstitialAd(ShareActivity shareActivity) {
        i interstitialAd = shareActivity.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    public void openPlayStore() {
        Uri uri = Uri.parse(PrefsUtils.playStoreUrl);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK together with CLEAR_TASK opens the link in a fresh task. If no app can handle
        // the URL, ActivityNotFoundException is caught and a toast is shown instead.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ShareActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
