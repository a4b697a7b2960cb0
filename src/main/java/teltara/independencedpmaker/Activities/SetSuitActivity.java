/*
 * Runs an editing screen where a chosen suit image and two picked photos are dragged into place
 * over a background, decorated with stickers, text and color filters, then flattened into a JPEG.
 * onCreate binds views through initViews, fills the suit from SelectSuitActivity's static bitmaps
 * and sends taps on the registered buttons to onClick. onClick switches between five tool panels
 * or starts the picker, crop, erase and text screens, whose results come back through
 * onActivityResult by request code. Stickers are StickerView children of canvasFrame, and their
 * ids are kept in stickerIds so hideAllStickerControls can find them again before saving. Static
 * helpers expose fields to the listener classes, and interstitial ads are rebuilt on each resume.
 */
package teltara.independencedpmaker.Activities;

import core.ui.base.BaseActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.suit.listeners.DialogNoListener;
import app.suit.listeners.DialogYesListener;
import app.suit.listeners.FirstAdListener;
import app.suit.listeners.SecondAdListener;
import app.suit.listeners.AdRetryRunnable;
import app.suit.listeners.BackgroundItemClickListener;
import app.suit.listeners.StickerItemClickListener;
import app.suit.listeners.MediaScanListener;
import app.suit.listeners.StickerTouchClickListener;
import app.suit.listeners.StickerAnimationListener;
import app.suit.listeners.StickerCallbackListener;
import app.suit.listeners.ViewClickListener;
import app.suit.listeners.PrefsUtils;
import helpers.image.common.util.ImageUtils;
import helpers.effects.filters.presets.color.view.ColorFilterEffects;
import app.suit.widgets.BackgroundGridAdapter;
import app.suit.widgets.StickerEventSource;
import app.suit.widgets.StickerGridAdapter;
import app.suit.widgets.StickerView;
import app.suit.touch.DragTouchListener;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import teltara.independencedpmaker.R;
import teltara.independencedpmaker.Text.TextActivity;

/**
 * Implements View.OnClickListener itself, so a single onClick dispatches by view id for every
 * button that onCreate registers with this.
 */
public class SetSuitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound by id in initViews and null until it runs, which is why onCreate registers listeners
     * only after calling it. suitImage, girlImage and boyImage are the layers that can be dragged,
     * suitBackground is the image the effect buttons recolor, and the effect buttons are tinted in
     * onCreate.
     */
    public ImageView
            suitImage,
            galleryOpenButton,
            suitBackground,
            backgroundButton,
            eraseImgButton,
            erase1Button,
            erase2Button,
            stickerButton,
            textButton,
            saveButton,
            filterButton,
            effect1Button,
            effect2Button,
            effect3Button,
            effect4Button,
            effect5Button,
            effect6Button,
            effect7Button,
            effect8Button,
            effect9Button,
            effect10Button,
            effect11Button,
            effect12Button;

    /**
     * effectScroll is one of the five panels onClick switches between; canvasFrame holds every
     * layer and is drawn whole into the saved bitmap, so any child added to it, stickers included,
     * ends up in the JPEG.
     */
    public HorizontalScrollView effectScroll;
    public FrameLayout canvasFrame;

    public RelativeLayout galleryLayout;
    public RadioButton girlFaceRadio, boyFaceRadio, suitRadio;

    public ImageView girlImage;
    public ImageView boyImage;
    public ImageView girlPickButton;
    public ImageView boyPickButton;

    /**
     * Static, so these outlive this activity instance. The picker result stores them, and they are
     * shown in girlImage or boyImage when the matching crop or erase request returns.
     */
    public static Bitmap girlBitmap;
    public static Bitmap boyBitmap;
    public GridView backgroundGrid;
    public GridView stickerGrid;

    /**
     * Asset-relative paths of the form bg/<name>, filled in initViews and handed to
     * BackgroundGridAdapter; the list stays empty if the folder cannot be listed.
     */
    public ArrayList<String> backgroundPaths;

    /**
     * Written only through setBackgroundBitmap and read only through getBackgroundBitmap in this
     * class.
     */
    public Bitmap backgroundBitmap;
    public ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Image for the next addStickerToCanvas call, which reads the field directly, so it must be
     * set before that call.
     */
    public Bitmap stickerBitmap;
    public StickerView currentSticker;
    /**
     * Ids are only ever added to stickerIds in this class, never removed, and
     * hideAllStickerControls walks the whole list.
     */
    public int currentStickerId;
    public ArrayList<Integer> stickerIds = new ArrayList<>();
    public Animation zoomOutAnimation;
    public RelativeLayout eraseLayout;

    public InterstitialAd interstitialAd1;
    public InterstitialAd interstitialAd2;
    /**
     * Gates the delayed retry in onResume: once setAdShown stores true, later resumes stop posting
     * adRunnable. The no-argument Handler binds to the thread that builds the activity, so the
     * runnable runs there.
     */
    public boolean adShown = false;
    public Handler handler = new Handler();
    public Runnable adRunnable = new AdRetryRunnable(this);

    /**
     * Shows the first interstitial only if it exists and has finished loading, so a call made
     * before loading completes does nothing.
     */
    public static void showInterstitialAd1(SetSuitActivity activity) {
        InterstitialAd ad = activity.interstitialAd1;
        if (ad != null && ad.isAdLoaded()) {
            activity.interstitialAd1.show();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // A successful pick is decoded into a full bitmap, stored in the static field and chained
        // straight into the crop screen with code 125. A cancelled pick or a null Uri skips both
        // steps, and an IOException while decoding is only logged, so no crop starts.
        if (reqCode == 122 && resultCode == RESULT_OK && null != data && data.getData() != null) {
            Uri selectedImage = data.getData();
            try {
                girlBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                startActivityForResult(new Intent(SetSuitActivity.this, CropImgActivity.class), 125);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Same chain for the second photo, using crop code 126.
        if (reqCode == 123 && resultCode == RESULT_OK && null != data && data.getData() != null) {
            Uri selectedImage = data.getData();
            try {
                boyBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                startActivityForResult(new Intent(SetSuitActivity.this, CropImgActivityboy.class), 126);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Crop and erase returns are handled whatever the resultCode, so a cancelled crop still
        // shows whatever girlBitmap holds at that moment. Clearing the suit's touch listener stops
        // the suit from moving until the suit radio is tapped again.
        if (reqCode == 125) {
            girlImage.setImageBitmap(girlBitmap);
            suitImage.setOnTouchListener(null);
        }
        if (reqCode == 126) {
            boyImage.setImageBitmap(boyBitmap);
            suitImage.setOnTouchListener(null);
        }

        if (reqCode == 130) {
            girlImage.setImageBitmap(girlBitmap);
            suitImage.setOnTouchListener(null);
        }
        if (reqCode == 131) {

            boyImage.setImageBitmap(boyBitmap);
            suitImage.setOnTouchListener(null);
        }

        // The text sticker is added without the zoom animation used by addStickerToCanvas, and it
        // gets a ViewClickListener rather than a StickerTouchClickListener; backing out adds none.
        if (reqCode == 2 && resultCode == RESULT_OK) {
            // Reads the static TextActivity.selectedBitmap; whatever it holds at this moment
            // becomes the sticker image.
            currentSticker = new StickerView(this, stickerCallback);
            currentSticker.setImageBitmap(TextActivity.selectedBitmap);
            currentStickerId = new Random().nextInt();
            // make the random view id positive
            if (currentStickerId < 0) {
                currentStickerId = -currentStickerId;
            }
            currentSticker.setId(currentStickerId);
            // Recording the id lets hideAllStickerControls find this view again before a save.
            stickerIds.add(currentStickerId);
            currentSticker.setOnClickListener(new ViewClickListener(this));
            canvasFrame.addView(currentSticker);
        }
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly, because super.onBackPressed is not called;
        // leaving depends entirely on what DialogYesListener does.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want Leave this page");
        builder.setPositiveButton("YES", new DialogYesListener(this));
        builder.setNegativeButton("NO", new DialogNoListener(this));
        builder.show();
    }

    @Override
    public void onClick(View view) {
        //gallery open button all others off
        if (view.getId() == R.id.glryopen) {

            galleryLayout.setVisibility(View.VISIBLE);

            backgroundGrid.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);

        } else if (view.getId() == R.id.girlpic1) {
            // Picks from the shared image store; the result returns with code 122 and is then
            // chained into cropping.
            Intent intent = new Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 122);
        } else if (view.getId() == R.id.boypic1) {

            Intent intentBoy = new Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intentBoy, 123);

        } else if (view.getId() == R.id.radiosuit) {
            // After each radio tap exactly one of the three layers holds a DragTouchListener and
            // the other two get null, so a single touch cannot move two layers at once.
            suitImage.setOnTouchListener(new DragTouchListener());
            girlImage.setOnTouchListener(null);
            boyImage.setOnTouchListener(null);


        } else if (view.getId() == R.id.radiogface) {
            girlImage.setOnTouchListener(new DragTouchListener());
            boyImage.setOnTouchListener(null);
            suitImage.setOnTouchListener(null);


        } else if (view.getId() == R.id.radiobface) {
            boyImage.setOnTouchListener(new DragTouchListener());
            girlImage.setOnTouchListener(null);
            suitImage.setOnTouchListener(null);


        } else if (view.getId() == R.id.erase1) {

            // Erasing needs a loaded picture: an empty ImageView shows a toast instead of opening
            // EraseActivity, whose return code 130 refreshes girlImage.
            if (girlImage.getDrawable() == null) {
                Toast.makeText(SetSuitActivity.this, "First Select Image", Toast.LENGTH_SHORT).show();
            } else {
                startActivityForResult(new Intent(SetSuitActivity.this, EraseActivity.class), 130);
            }

        } else if (view.getId() == R.id.erase2) {
            // Same guard for the second picture, with return code 131 refreshing boyImage.
            if (boyImage.getDrawable() == null) {
                Toast.makeText(SetSuitActivity.this, "First Select Image", Toast.LENGTH_SHORT).show();
            } else {
                startActivityForResult(new Intent(SetSuitActivity.this, EraseActivitysecpic.class), 131);
            }


        } else if (view.getId() == R.id.imgbg) {
            backgroundGrid.setVisibility(View.VISIBLE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);

        } else if (view.getId() == R.id.eraseimg) {
            backgroundGrid.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.VISIBLE);
            stickerGrid.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);
        } else if (view.getId() == R.id.stickerimg) {
            backgroundGrid.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.VISIBLE);
            effectScroll.setVisibility(View.GONE);
        } else if (view.getId() == R.id.textimg) {
            backgroundGrid.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.GONE);
            // Text is composed on its own screen; code 2 adds the returned bitmap as a sticker in
            // onActivityResult.
            startActivityForResult(new Intent(this, TextActivity.class), 2);


        } else if (view.getId() == R.id.save) {
            backgroundGrid.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.GONE);
            effectScroll.setVisibility(View.GONE);
            // Sticker controls are hidden before the capture so that canvasFrame.draw renders the
            // stickers without them.
            hideAllStickerControls();
            // refuses to save unless both images have been picked
            if (girlImage.getDrawable() == null || boyImage.getDrawable() == null) {
                Toast.makeText(SetSuitActivity.this, "Plese pic Both Image", Toast.LENGTH_SHORT).show();
            } else {
                Bitmap background;
                // The capture is the frame's current size in ARGB_8888, four bytes per pixel; a
                // 1080 by 1080 frame takes 1080 × 1080 × 4 = 4,665,600 bytes, about 4.7 MB, before
                // JPEG compression.
                int width = canvasFrame.getWidth(), height = canvasFrame.getHeight();
                background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(background);
                canvasFrame.draw(canvas);
                saveBitmap(background);
            }

        } else if (view.getId() == R.id.imgfil) {

            effectScroll.setVisibility(View.VISIBLE);
            backgroundGrid.setVisibility(View.GONE);
            galleryLayout.setVisibility(View.GONE);
            eraseLayout.setVisibility(View.GONE);
            stickerGrid.setVisibility(View.GONE);
        } else if (view.getId() == R.id.effect1) {
            // Each effect passes a flat array to ImageUtils.applyColorMatrix and targets
            // suitBackground only, so the faces, the suit and the stickers keep their colors. In
            // this array all three of the first rows repeat the same three weights.
            ImageUtils.applyColorMatrix(new float[]
                    {0.213f, 0.715f, 0.072f, 0, 0,
                            0.213f, 0.715f, 0.072f, 0, 0,
                            0.213f, 0.715f, 0.072f, 0, 0,
                            0, 0, 0, 1, 0}, suitBackground);


        } else if (view.getId() == R.id.effect2) {
            // Uses a preset from ColorFilterEffects instead of an inline array.
            ColorFilterEffects.applyFilter2(suitBackground);

        } else if (view.getId() == R.id.effect3) {
            ImageUtils.applyColorMatrix(new float[]
                    {0.5f, 0, 0, 0, 0,
                            0, .2f, 0, 0, 0,
                            0, 0, -1.8f, 0, 0,
                            -1f, 0, 0, 1f, 0}, suitBackground);

        } else if (view.getId() == R.id.effect4) {
            ImageUtils.applyColorMatrix(new float[]
                    {3.2f, 0, 0, 0, -280.5f,
                            0, 3.2f, 0, 0, -280.5f,
                            0, 0, 3.2f, 0, -280.5f,
                            0, 0, 0, 1f, 0}, suitBackground);
        } else if (view.getId() == R.id.effect5) {

            // Each of the first three rows ends with -(50 * 1.275) = -63.75.
            ImageUtils.applyColorMatrix(new float[]
                    {1.5f, 0, 0, 0, -(50 * 1.275f),
                            0, 1.5f, 0, 0, -(50 * 1.275f),
                            0, 0, 1.5f, 0, -(50 * 1.275f),
                            0, 0, 0, 1f, 0}, suitBackground);

        } else if (view.getId() == R.id.effect6) {
            ImageUtils.applyColorMatrix(new float[]
                    {2f, 0, 0, 0, 0,
                            0, 2f, 0, 0, 0,
                            0, 0, 2f, 0, 0,
                            0, 0, 0, 0.5f, 0}, suitBackground);

        } else if (view.getId() == R.id.effect7) {
            ImageUtils.applyColorMatrix(new float[]
                    {2f, 0, 0, 0, 0,
                            0, 2f, 0, 0, 0,
                            0, 0, 2f, 0, 0,
                            0, 0, 0, 1f, 0,
                            -0.1f, -0.1f, -0.1f, 0, 1}, suitBackground);

        } else if (view.getId() == R.id.effect8) {
            ImageUtils.applyColorMatrix(new float[]
                    {0, 0, 0, 0, 60,
                            0, 0, 0, 0, 60,
                            0, 0, 0, 0, 90,
                            -0.213f, -0.715f, -0.072f, 0, 255}, suitBackground);

        } else if (view.getId() == R.id.effect9) {
            // effect9, effect10 and effect11 share the same first three rows, 1 on the diagonal
            // with end values -60, -60 and -90, and differ only in the fourth row.
            ImageUtils.applyColorMatrix(new float[]
                    {1, 0, 0, 0, -60,
                            0, 1, 0, 0, -60,
                            0, 0, 1, 0, -90,
                            0, 0, 0, 1f, 0}, suitBackground);
        } else if (view.getId() == R.id.effect10) {
            ImageUtils.applyColorMatrix(new float[]
                    {1, 0, 0, 0, -60,
                            0, 1, 0, 0, -60,
                            0, 0, 1, 0, -90,
                            0.213f, 0.715f, 0.072f, 0, 255}, suitBackground);
        } else if (view.getId() == R.id.effect11) {
            ImageUtils.applyColorMatrix(new float[]
                    {1, 0, 0, 0, -60,
                            0, 1, 0, 0, -60,
                            0, 0, 1, 0, -90,
                            -0.213f, -0.715f, -0.072f, 0, 255}, suitBackground);


        } else if (view.getId() == R.id.effect12) {
            ImageUtils.applyColorMatrix(new float[]
                    {1, 0, 0, 0, 0,
                            0, 1, 0, 0, 0,
                            0, 0, 1, 0, 90,
                            0.213f, 0.715f, 0.072f, 0, 255}, suitBackground);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews must run before anything touches a view field, since they are all null until
        // then.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_suit);
        initViews();
        //set suit bitamp
        if (SelectSuitActivity.selectedType == 1) {
            suitImage.setImageBitmap(SelectSuitActivity.firstBitmap);


        }
        if (SelectSuitActivity.selectedType == 2) {
            suitImage.setImageBitmap(SelectSuitActivity.secondBitmap);


        }
        if (SelectSuitActivity.selectedType == 3) {
            suitImage.setImageBitmap(SelectSuitActivity.thirdBitmap);


        }
        if (SelectSuitActivity.selectedType == 4) {
            suitImage.setImageBitmap(SelectSuitActivity.fourthBitmap);


        }

        galleryOpenButton.setOnClickListener(this);
        girlPickButton.setOnClickListener(this);
        boyPickButton.setOnClickListener(this);
        girlFaceRadio.setOnClickListener(this);
        boyFaceRadio.setOnClickListener(this);
        suitRadio.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        eraseImgButton.setOnClickListener(this);
        erase1Button.setOnClickListener(this);
        erase2Button.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        effect1Button.setOnClickListener(this);
        effect2Button.setOnClickListener(this);
        effect3Button.setOnClickListener(this);
        effect4Button.setOnClickListener(this);
        effect5Button.setOnClickListener(this);
        effect6Button.setOnClickListener(this);
        effect7Button.setOnClickListener(this);
        effect8Button.setOnClickListener(this);
        effect9Button.setOnClickListener(this);
        effect10Button.setOnClickListener(this);
        effect11Button.setOnClickListener(this);
        effect12Button.setOnClickListener(this);
        // Each effect button is tinted so the strip shows its own look. effect1 gets an array with
        // ones on the diagonal and zero offsets, while effect2 to effect10 take ColorFilterEffects
        // presets.
        ImageUtils.applyColorMatrix(new float[]
                {1, 0, 0, 0, 0,
                        0, 1, 0, 0, 0,
                        0, 0, 1, 0, 0,
                        0, 0, 0, 1f, 0}, effect1Button);

        ColorFilterEffects.applyFilter1(effect2Button);
        ColorFilterEffects.applyFilter2(effect3Button);
        ColorFilterEffects.applyFilter3(effect4Button);
        ColorFilterEffects.applyFilter4(effect5Button);
        ColorFilterEffects.applyFilter5(effect6Button);
        ColorFilterEffects.applyFilter6(effect7Button);
        ColorFilterEffects.applyFilter7(effect8Button);
        ColorFilterEffects.applyFilter8(effect9Button);
        ColorFilterEffects.applyFilter9(effect10Button);
        // Both of these arrays set only diagonal entries and have no offsets in the last column.
        ImageUtils.applyColorMatrix(new float[]
                {1.375f, 0, 0, 0, 0,
                        0, 1.390625f, 0, 0, 0,
                        0, 0, 1.1640625f, 0, 0,
                        0, 0, 0, 1.6796875f, 0}, effect11Button);
        ImageUtils.applyColorMatrix(new float[]
                {1.5234375f, 0, 0, 0, 0,
                        0, 1.203125f, 0, 0, 0,
                        0, 0, 1.015625f, 0, 0,
                        0, 0, 0, 1.28125f, 0}, effect12Button);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Load both interstitial ads, dropping those of the last resume
        if (interstitialAd2 != null) interstitialAd2.destroy();
        if (interstitialAd1 != null) interstitialAd1.destroy();
        // The string ids pair interstitialAd2 with FirstAdListener and interstitialAd1 with
        // SecondAdListener. Loading is asynchronous, so isAdLoaded checks made soon after a resume
        // may still return false.
        interstitialAd2 = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd2.setAdListener(new FirstAdListener(this));
        interstitialAd2.loadAd();

        interstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        interstitialAd1.setAdListener(new SecondAdListener(this));
        interstitialAd1.loadAd();

        // The retry runnable is posted 4000 ms (4 s) after each resume until adShown is set to
        // true; one still pending from an earlier resume is replaced.
        handler.removeCallbacks(adRunnable);
        if (adShown == false)
            handler.postDelayed(adRunnable, 4000);
    }

    /**
     * Besides binding views and filling both asset grids, this makes the suit draggable from the
     * start; the radio buttons in onClick move that listener later.
     */
    public void initViews() {
//        suit  image
        suitImage = findViewById(R.id.setsuit);
        girlImage = findViewById(R.id.girdpic);
        boyImage = findViewById(R.id.boypic);
        suitBackground = findViewById(R.id.suitbg);
        suitImage.setOnTouchListener(new DragTouchListener());
        // Loaded once and shared by every sticker, so addStickerToCanvas reuses this single
        // Animation object.
        zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale_zoom_out);
        effectScroll = findViewById(R.id.hleffect);


        canvasFrame = findViewById(R.id.mainframe);
        backgroundGrid = findViewById(R.id.bglist);
        stickerGrid = findViewById(R.id.stickrgrid);
        eraseLayout = findViewById(R.id.eraseboth);
        galleryLayout = findViewById(R.id.open2btn);
        galleryOpenButton = findViewById(R.id.glryopen);
        girlPickButton = findViewById(R.id.girlpic1);
        boyPickButton = findViewById(R.id.boypic1);

        girlFaceRadio = findViewById(R.id.radiogface);
        boyFaceRadio = findViewById(R.id.radiobface);
        suitRadio = findViewById(R.id.radiosuit);
        backgroundButton = findViewById(R.id.imgbg);
        eraseImgButton = findViewById(R.id.eraseimg);
        erase1Button = findViewById(R.id.erase1);
        erase2Button = findViewById(R.id.erase2);
        stickerButton = findViewById(R.id.stickerimg);
        textButton = findViewById(R.id.textimg);
        saveButton = findViewById(R.id.save);
        filterButton = findViewById(R.id.imgfil);
        effect1Button = findViewById(R.id.effect1);
        effect2Button = findViewById(R.id.effect2);

        effect3Button = findViewById(R.id.effect3);
        effect4Button = findViewById(R.id.effect4);
        effect5Button = findViewById(R.id.effect5);
        effect6Button = findViewById(R.id.effect6);
        effect7Button = findViewById(R.id.effect7);
        effect8Button = findViewById(R.id.effect8);
        effect9Button = findViewById(R.id.effect9);
        effect10Button = findViewById(R.id.effect10);
        effect11Button = findViewById(R.id.effect11);
        effect12Button = findViewById(R.id.effect12);

        // Initialize
        backgroundPaths = new ArrayList<String>();
        // List assets Folder
        AssetManager assetManager = getResources().getAssets();
        // AssetManager.list returns bare names, so each one is prefixed with its folder to form a
        // path that opens from the asset root. An IOException is logged and leaves the list as
        // filled so far, and the grid still receives it.
        try {
            String[] files = assetManager.list("bg");
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    backgroundPaths.add("bg/" + files[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Grid view for Backgrounds
        backgroundGrid.setAdapter(new BackgroundGridAdapter(backgroundPaths, this));
        backgroundGrid.setOnItemClickListener(new BackgroundItemClickListener(this));

        stickerPaths = new ArrayList<>();

        // Same listing for stickers, read from the stikerlist folder into a fresh list that
        // replaces the field's initial one.
        try {
            String[] files = assetManager.list("stikerlist");
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    this.stickerPaths.add("stikerlist/" + files[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Grid view for Stickers
        stickerGrid.setAdapter(new StickerGridAdapter(this, stickerPaths));
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * Field initializers run at construction, before onCreate, so this callback exists before any
     * StickerView is built. Gallery stickers and text stickers both receive it.
     */
    public StickerEventSource.StickerEventCallback stickerCallback = new StickerCallbackListener(this);
    /**
     * Static, so the last capture outlives this instance and can be reached from any class.
     */
    public static Bitmap savedBitmap;

    /**
     * Stores the capture as a full-quality JPEG in a folder named PrefsUtils.appName under
     * external storage, records its absolute path in PrefsUtils.savedImagePath, asks the media
     * scanner to index it, then opens ShareActivity. Any exception shows a toast and returns
     * early, so then neither ShareActivity nor the second interstitial appears.
     */
    private void saveBitmap(Bitmap background) {
        savedBitmap = background;
        Log.v("TAG", "saveImageInCache is called");
        File root = Environment.getExternalStorageDirectory();

        File appFolder = new File(root.getAbsolutePath() + "/" + PrefsUtils.appName);
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // constructor throws and the catch below reports the failure.
        appFolder.mkdirs();

        // The name is the current time down to the second, so two saves within the same second
        // write to the same file and the later one replaces the earlier.
        String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = ImageUtils.withExtension(currentDateandTime, ".jpeg");
        File file = new File(appFolder, fname);

        String fileUrl = "file://" + root.getAbsolutePath() + "/" + PrefsUtils.appName + "/" + fname;
        PrefsUtils.savedImagePath = root.getAbsolutePath() + "/" + PrefsUtils.appName + "/" + fname;
        Log.d("cache uri=", fileUrl);
        // try-with-resources closes the stream on both success and failure; quality 100 is the
        // highest JPEG setting Bitmap.compress accepts.
        try (FileOutputStream out = new FileOutputStream(file)) {

            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            MediaScannerConnection.scanFile(this, new String[]{PrefsUtils.savedImagePath}, null, new MediaScanListener(this));
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }


        // ShareActivity is started first, and the second interstitial is shown only if it has
        // already loaded; an ad that is still loading is skipped rather than waited for.
        startActivity(new Intent(SetSuitActivity.this, ShareActivity.class));

        //intersial ad
        if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
            interstitialAd2.show();
        }
    }

    /**
     * Static accessors over the instance fields; each setter returns the value it just stored.
     */
    public static Bitmap setBackgroundBitmap(SetSuitActivity activity, Bitmap bitmap) {
        activity.backgroundBitmap = bitmap;
        return bitmap;
    }

    public static boolean setAdShown(SetSuitActivity activity, boolean adShown) {
        activity.adShown = adShown;
        return adShown;
    }

    public static ArrayList<String> getBackgroundPaths(SetSuitActivity activity) {
        return activity.backgroundPaths;
    }

    public static Bitmap getBackgroundBitmap(SetSuitActivity activity) {
        return activity.backgroundBitmap;
    }

    public static ImageView getSuitBackground(SetSuitActivity activity) {
        return activity.suitBackground;
    }

    /**
     * Static entry points that forward to addStickerToCanvas and hideAllStickerControls on the
     * given activity.
     */
    public static void addSticker(SetSuitActivity activity) {
        activity.addStickerToCanvas();
    }

    public static StickerView getCurrentSticker(SetSuitActivity activity) {
        return activity.currentSticker;
    }

    public static void hideStickerControls(SetSuitActivity activity) {
        activity.hideAllStickerControls();
    }

    public static InterstitialAd getInterstitialAd1(SetSuitActivity activity) {
        return activity.interstitialAd1;
    }

    /**
     * Needs stickerBitmap to be set first. The new view gets a random positive id that is recorded
     * in stickerIds, and is appended to canvasFrame so it draws above the earlier children. It
     * then plays the shared zoom animation, and the sticker grid is hidden so the canvas is in
     * view again.
     */
    public final void addStickerToCanvas() {
        currentSticker = new StickerView(this, stickerCallback);
        currentSticker.setImageBitmap(stickerBitmap);
        currentStickerId = new Random().nextInt();
        // make the random view id positive
        if (currentStickerId < 0) {
            currentStickerId = -currentStickerId;
        }
        currentSticker.setId(currentStickerId);
        stickerIds.add(currentStickerId);
        currentSticker.setOnClickListener(new StickerTouchClickListener(this));
        canvasFrame.addView(currentSticker);
        currentSticker.startAnimation(zoomOutAnimation);
        // The listener is set on the shared Animation after startAnimation and replaces any
        // listener an earlier sticker installed, so each addition installs a new one.
        zoomOutAnimation.setAnimationListener(new StickerAnimationListener(this));
        stickerGrid.setVisibility(View.GONE);
    }

    /**
     * Looks up every recorded id inside canvasFrame. An id whose view is no longer in the frame
     * yields null, which fails the instanceof check and is skipped, and an empty list does
     * nothing.
     */
    public final void hideAllStickerControls() {
        for (int i = 0; i < stickerIds.size(); i++) {
            View view = canvasFrame.findViewById(stickerIds.get(i));
            if (view instanceof StickerView) {
                ((StickerView) view).setControlItemsHidden(true);
            }
        }
    }


}
