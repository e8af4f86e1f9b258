/*
 * Activity that lets the user cut a photo out of its background and pass the result on. One second
 * after onCreate, ImportImageRunnable shows a preview background and starts an ImageLoadTask
 * thread under a progress dialog; when that dialog is dismissed, EraserSetupListener runs. Until
 * editView exists, every click except back only shows a toast. onClick sends each toolbar button
 * to a mode on editView (auto, erase, restore, lasso, zoom), steps undo and redo through
 * editView's history, and cycles preview backgrounds. Save trims and masks the result into the
 * public static resultBitmap and opens Border_Smooth_Activity. An interstitial ad is requested at
 * creation and again after each close.
 */
package com.evtavia.autobackgroundchanger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.util.ImageUtils;
import app.util.TextHelper;
import app.crop.EraserCircleView;
import app.crop.ButtonAnimRunnable;
import app.crop.ImageLoadTask;
import app.crop.EraserSetupListener;
import app.crop.EraserView;
import app.crop.touch.MultiTouchListener;

/**
 * The activity is its own click listener, so a single onClick switch on view id serves every
 * button registered in onCreate, including several ids that map to the same tool.
 */
@SuppressLint("WrongConstant")
public class Activity_Edit_Eraser extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Mode codes handed to editView.setMODE by the tool cases in onClick. Their numbers do not
     * match the indexes of modeLayouts and modeIconLayouts, which run auto, erase, restore, lasso,
     * zoom.
     */
    public static final int MODE_ZOOM_RESIZE = 0;
    public static final int MODE_ERASE = 1;
    public static final int MODE_AUTO = 2;
    public static final int MODE_LASSO = 3;
    public static final int MODE_RESTORE = 4;

    /**
     * Static, and replaced by a new instance on every onCreate; loadInterstitial and the save step
     * both read it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Filled from the launching intent's data URI each time ImportImageRunnable runs.
     */
    public static Uri imageUri = null;
    /**
     * After a save, holds the source image masked by the erased result. It stays in this static
     * field after Border_Smooth_Activity is started, and onDestroy recycles it and sets it to
     * null.
     */
    public static Bitmap resultBitmap;
    /**
     * Position in the six-step background cycle of the btn_bg case, from 1 to 6. It is static, so
     * onCreate resets it to 1.
     */
    public static int bgIndex = 1;
    /**
     * Full-size decode of the drawable behind the current preview, kept apart from the
     * screen-sized bitmap shown in backgroundImage.
     */
    public static Bitmap bgBitmap;
    /**
     * Target size for the save step: the trimmed result is scaled to exactly imageWidth by
     * imageHeight before it is used as a mask.
     */
    public static int imageWidth, imageHeight;
    public static BitmapShader shader;
    public TextView headerText;
    public AdView adView;
    public ImageButton undoButton, redoButton, upButton, autoButton,
            eraseButton, restoreButton, lassoButton, zoomButton, backButton,
            saveButton, backgroundButton, brushButton;
    public TextView autoLabel, eraseLabel, restoreLabel, lassoLabel,
            autoLabel1, eraseLabel1, restoreLabel1, lassoLabel1, zoomLabel,
            zoomLabel1, undoLabel, redoLabel;
    public ImageView restoreIcon, backgroundImage;
    public RelativeLayout relDown, upButtonsLayout, rel_seek_container,
            downButtonsLayout, mainLayout, autoButtonLayout, eraseButtonLayout,
            restoreButtonLayout, lassoButtonLayout, zoomButtonLayout,
            offsetSeekbarLayout;
    /**
     * Option panels for auto, erase, restore, lasso and zoom, in that order, filled in onCreate.
     */
    public View[] modeLayouts = new View[5];
    /**
     * Icon containers for the same five tools, in the same order as modeLayouts.
     */
    public View[] modeIconLayouts = new View[5];
    public LinearLayout thresholdLayout, offsetSeekLayout, lassoCutLayout;
    public RelativeLayout insideCutLayout, outsideCutLayout;
    public SeekBar offsetSeekBar, autoOffsetSeekBar, lassoOffsetSeekBar,
            radiusSeekBar, thresholdSeekBar;
    public SharedPreferences preferences;
    /**
     * Image that the save step masks; its width and height set the size of the merged output.
     */
    public Bitmap sourceBitmap;
    /**
     * Recycled and set to null in onDestroy if it is still set.
     */
    public Bitmap pendingBitmap = null;
    /**
     * Null until the import finishes. onClick and the seek listeners check it before they touch
     * it.
     */
    public EraserView editView;

    public EraserCircleView magnifierView;
    public Typeface typeface;
    public Animation slideUpAnimation, slideDownAnimation, scaleAnimation;
    public int screenWidth, screenHeight;
    /**
     * When true, onCreate locks most buttons, back asks whether to skip the tutorial, closing the
     * toolbar is blocked, and opening it re-enables only the auto button.
     */
    public boolean tutorialMode = false;
    /**
     * Reset to false at the start of each import in ImportImageRunnable.
     */
    public boolean importFailed = false;

    /**
     * Can be called from a background thread: it posts a ButtonAnimRunnable for this activity and
     * value onto the UI thread.
     */
    public static void postButtonUpdate(Activity_Edit_Eraser eraser, int value) {
        eraser.runOnUiThread(new ButtonAnimRunnable(eraser, value));
    }

    /**
     * Empty hook that the interstitial's onAdClosed callback calls before it requests the next ad.
     */
    public static void onInterstitialDismissed() {
    }

    /**
     * interstitialAd must already be assigned, and onCreate sets it before the first call. A
     * request is made only when both isLoading() and isLoaded() return false.
     */
    public static void loadInterstitial() {

        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onBackPressed() {

        // In tutorial mode, back opens a confirm dialog instead of closing. The positive button
        // runs SkipTutorialListener, which saves a preference and finishes; the negative button
        // has no listener and only dismisses the dialog.
        if (tutorialMode) {
            AlertDialog.Builder adb = new AlertDialog.Builder(
                    this, android.R.style.Theme_DeviceDefault_Dialog);

            adb.setTitle(getResources().getString(
                    R.string.tut_ext_title));
            adb.setIcon(R.mipmap.logo_autobackground);
            adb.setMessage(getResources().getString(
                    R.string.tut_ext_msg));

            adb.setPositiveButton(
                    getResources().getString(R.string.skip),
                    new SkipTutorialListener());
            adb.setNegativeButton(getResources().getString(R.string.cont),
                    null);
            Dialog dialog = adb.create();
            // Set after create() and before show(), so the custom window animation applies to this
            // dialog's appearance.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            dialog.show();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View view) {

        // Guard for the time before the import completes: with no editView, only the back button
        // does anything and every other id shows the import warning.
        if (editView == null && view.getId() != R.id.btn_back) {
            Toast.makeText(this,getResources().getString(R.string.import_img_warning), Toast.LENGTH_LONG).show();
            return;
        }
        // Scratch bitmaps that only the background and save cases assign.
        Bitmap bit = null;
        Bitmap mergedBit = null;
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_redo: {
                // Redo shows a non-cancelable spinner, posts the history step to the UI thread,
                // sleeps 500 ms on a worker thread, then dismisses the spinner, so the dialog
                // stays up for about half a second.
                final ProgressDialog progress = ProgressDialog.show(
                        this, "",
                       getString(R.string.redoing)+"...",
                        true);
                progress.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    // Cleared before the view is reset and redrawn for the new
                                    // history position.
                                    editView.pendingDraw = false;

                                    Log.i("testings", (editView.currentIndex + 1 >= editView.history.size()) + " Curindx " + editView.currentIndex + " " + editView.history.size());
                                    // Redo is possible only while a later history entry exists.
                                    // The listener gets currentIndex + 1 as the undo count and
                                    // historyPaints.size() minus that as the redo count. With 3
                                    // states and currentIndex 1, undo shows 2 and redo shows 1.
                                    if (editView.currentIndex + 1 < editView.history.size()) {
                                        // The view is set back to originalBitmap, currentIndex
                                        // moves one step forward, and only then is redraw called,
                                        // so redraw runs with the new index.
                                        editView.setImageBitmap(editView.originalBitmap);
                                        editView.currentIndex++;
                                        editView.redraw();

                                        if (editView.undoRedoListener != null)
                                            editView.undoRedoListener.onUndoChanged(true, (editView.currentIndex + 1));
                                        if (editView.undoRedoListener != null)
                                            editView.undoRedoListener.onRedoChanged(true, (editView.historyPaints.size() - (editView.currentIndex + 1)));

                                        // This reports redo as off when the new index is the last
                                        // entry. With 3 entries, the index goes from 1 to 2, 2 + 1
                                        // >= 3 holds, and redo is turned off.
                                        if (editView.currentIndex + 1 >= editView.history.size()) {
                                            if (editView.undoRedoListener != null)
                                                editView.undoRedoListener.onRedoChanged(false, (editView.historyPaints.size() - (editView.currentIndex + 1)));
                                        }
                                    }
                                }
                            });
                            // An InterruptedException here is caught by the generic handler, and
                            // the dismiss below still runs.
                            Thread.sleep(500);
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        progress.dismiss();
                    }
                }).start();
            }
            break;
            case R.id.btn_undo: {
                // Undo uses the same timing as redo: a spinner, a step posted to the UI thread, a
                // 500 ms sleep, then dismiss.
                final ProgressDialog progress = ProgressDialog
                        .show(this,
                                "",
                                getString(R.string.undoing)+ "...",
                                true);
                progress.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    editView.pendingDraw = false;

                                    // The view is reset to originalBitmap before the index check,
                                    // so this reset also happens when currentIndex is already -1.
                                    editView.setImageBitmap(editView.originalBitmap);
                                    Log.i("testings", "Performing UNDO Curindx "
                                            + editView.currentIndex + "  "
                                            + editView.history.size());
                                    // currentIndex can reach -1, meaning no history step is
                                    // applied. From 0 it becomes -1, the undo count sent is -1 + 1
                                    // = 0, and undo is then reported as off.
                                    if (editView.currentIndex >= 0) {
                                        editView.currentIndex--;
                                        editView.redraw();
                                        Log.i("testings", " Curindx " + editView.currentIndex
                                                + "  " + editView.history.size());
                                        if (editView.undoRedoListener != null)
                                            editView.undoRedoListener.onUndoChanged(true, (editView.currentIndex + 1));
                                        if (editView.undoRedoListener != null)
                                            editView.undoRedoListener.onRedoChanged(true, (editView.historyPaints.size()
                                                    - (editView.currentIndex + 1)));

                                        if (editView.currentIndex < 0) {
                                            if (editView.undoRedoListener != null)
                                                editView.undoRedoListener.onUndoChanged(false,
                                                        (editView.currentIndex + 1));
                                        }
                                    }
                                }
                            });
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        progress.dismiss();
                    }
                }).start();
            }


            break;
            case R.id.btn_up:
                // btn_up slides the tool row open and rel_down slides it closed; slideToolbar
                // ignores an open request while the row is already showing.
                slideToolbar(true);
                break;

            case R.id.rel_down:
                slideToolbar(false);
                break;

            // Each tool answers to three ids: the button, its icon layout (lay1) and its container
            // (rel). The steps are: show the tool's panel, clear every highlight, highlight this
            // tool, give touches to editView, remove mainLayout's listener so no zoom gestures
            // compete, then set the mode.
            case R.id.auto_btn:
            case R.id.auto_btn_lay1:
            case R.id.auto_btn_rel:
                showToolPanel(R.id.auto_btn_lay);

                resetToolIcons();
                autoButton.setImageResource(R.drawable.ic_slated_auto);
                TextHelper.setTextColor(this,R.color.select_new,autoLabel1);
                TextHelper.setTextColor(this,R.color.select_new,autoLabel);

                editView.touchEnabled = true;
                editView.setOnTouchListener(editView);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(MODE_AUTO);
                editView.invalidate();
                // The empty statement means a click that comes from the icon layout leaves the
                // toolbar as it is; every other id for this tool closes it.
                if (view.getId() == R.id.auto_btn_lay1)
                    ;
                else
                    slideToolbar(false);
                // In tutorial mode this stops the pulse animation that slideToolbar started on the
                // auto button's container.
                if (tutorialMode)
                    autoButtonLayout.clearAnimation();
                break;

            case R.id.erase_btn:
            case R.id.erase_btn_lay1:
            case R.id.erase_btn_rel:
                showToolPanel(R.id.erase_btn_lay);

                resetToolIcons();
                eraseButton.setImageResource(R.drawable.ic_slated_manual);
                TextHelper.setTextColor(this,R.color.select_new,eraseLabel1);
                TextHelper.setTextColor(this,R.color.select_new,eraseLabel);
                editView.touchEnabled = true;
                editView.setOnTouchListener(editView);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(MODE_ERASE);
                editView.invalidate();
                if (view.getId() == R.id.erase_btn_lay1)
                    ;
                else
                    slideToolbar(false);
                // Stops the tutorial highlight animation on the erase button's container.
                if (tutorialMode)
                    eraseButtonLayout.clearAnimation();
                break;

            case R.id.restore_btn:
            case R.id.restore_btn_lay1:
            case R.id.restore_btn_rel:
                showToolPanel(R.id.restore_btn_lay);

                resetToolIcons();
                restoreButton.setImageResource(R.drawable.ic_slated_restore);
                TextHelper.setTextColor(this,R.color.select_new,restoreLabel1);
                TextHelper.setTextColor(this,R.color.select_new,restoreLabel);
                editView.touchEnabled = true;
                editView.setOnTouchListener(editView);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(MODE_RESTORE);
                editView.invalidate();
                if (view.getId() == R.id.restore_btn_lay1)
                    ;
                else
                    slideToolbar(false);
                // Stops the tutorial highlight animation on the restore button's container.
                if (tutorialMode)
                    restoreButtonLayout.clearAnimation();
                break;

            case R.id.lasso_btn:
            case R.id.lasso_btn_lay1:
            case R.id.lasso_btn_rel:
                // Unlike the other tools, lasso also makes offsetSeekbarLayout visible before its
                // panel is chosen.
                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                showToolPanel(R.id.lasso_btn_lay);

                resetToolIcons();
                lassoButton.setImageResource(R.drawable.ic_slated_extract);
                TextHelper.setTextColor(this,R.color.select_new,lassoLabel1);
                TextHelper.setTextColor(this,R.color.select_new,lassoLabel);
                editView.touchEnabled = true;
                editView.setOnTouchListener(editView);
                mainLayout.setOnTouchListener(null);
                editView.setMODE(MODE_LASSO);
                editView.invalidate();
                if (view.getId() == R.id.lasso_btn_lay1)
                    ;
                else
                    slideToolbar(false);
                // Stops the tutorial highlight animation on the lasso button's container.
                if (tutorialMode)
                    lassoButtonLayout.clearAnimation();
                break;

            case R.id.zoom_btn:
            case R.id.zoom_btn_lay1:
            case R.id.zoom_btn_rel:
                Toast.makeText(this, "Zoom And Move For Using To Fingers", Toast.LENGTH_SHORT).show();
                // let the main layout handle the zoom/move gestures
                // instead of the eraser view

                editView.touchEnabled = false;
                // editView stays its own touch listener but touchEnabled is false, and mainLayout
                // gets a new MultiTouchListener on every zoom click, so two-finger gestures move
                // and scale the whole layout.
                editView.setOnTouchListener(editView);
                MultiTouchListener touchListener = new MultiTouchListener();
                mainLayout.setOnTouchListener(touchListener);

                // For the zoom panel, showToolPanel skips updateScale, so the scale is only passed
                // on when the user switches to another tool.
                showToolPanel(R.id.zoom_btn_lay);

                resetToolIcons();
                zoomButton.setImageResource(R.drawable.ic_slated_zoom);

                TextHelper.setTextColor(this,R.color.select_new,zoomLabel1);
                TextHelper.setTextColor(this,R.color.select_new,zoomLabel);
                editView.setMODE(MODE_ZOOM_RESIZE);
                editView.invalidate();
                if (view.getId() == R.id.zoom_btn_lay1)
                    ;
                else
                    slideToolbar(false);
                // Stops the tutorial highlight animation on the zoom button's container.
                if (tutorialMode)
                    zoomButtonLayout.clearAnimation();

                break;

            // The outside and inside cut buttons differ only in the flag passed to cutLasso: false
            // here and true below. Both stop any highlight animation on the two cut buttons.
            case R.id.outside_cut_lay:

                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                editView.cutLasso(false);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                break;
            case R.id.inside_cut_lay:

                offsetSeekbarLayout.setVisibility(View.VISIBLE);
                editView.cutLasso(true);
                insideCutLayout.clearAnimation();
                outsideCutLayout.clearAnimation();
                break;
            case R.id.btn_brush:

                // This toggles between a round and a square brush. brushChanged is set in both
                // branches, and the button background shows the new shape: square once roundBrush
                // turns false, circle once it turns true.
                if (editView != null) {
                    if (editView.roundBrush) {
                        editView.roundBrush = false;
                        editView.brushChanged = true;
                        editView.invalidate();
                        brushButton
                                .setBackgroundResource(R.drawable.ic_square);

                    } else {
                        editView.roundBrush = true;
                        editView.brushChanged = true;
                        brushButton.setBackgroundResource(R.drawable.ic_circle);
                        editView.invalidate();
                    }
                }
                break;
            // The preview cycles tbg1, tbg2, tbg3, tbg4, tbg1, tbg, and the button shows a further
            // image. For example, bgIndex 1 shows tbg1 at screen size, puts tbg2 on the button,
            // decodes tbg1 into bgBitmap and moves to 2; bgIndex 6 goes back to 1 with tbg.
            case R.id.btn_bg:

                // cycle through the preview backgrounds behind the image
                if (bgIndex == 1) {
                    bgIndex = 2;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg1,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg2);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg1);
                } else if (bgIndex == 2) {
                    bgIndex = 3;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg2,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg3);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg2);
                } else if (bgIndex == 3) {
                    bgIndex = 4;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg3,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg4);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg3);
                } else if (bgIndex == 4) {
                    bgIndex = 5;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg4,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg1);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg4);

                } else if (bgIndex == 5) {
                    bgIndex = 6;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg1,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg1);
                } else if (bgIndex == 6) {
                    bgIndex = 1;
                    backgroundImage.setImageBitmap(null);
                    bit = ImageUtils.drawableToBitmap(this, R.drawable.tbg,
                            screenWidth, screenHeight);
                    backgroundImage.setImageBitmap(bit);
                    backgroundButton
                            .setBackgroundResource(R.drawable.tbg1);
                    bgBitmap = ImageUtils.decodeResource(this,
                            R.drawable.tbg);
                }
                break;

            case R.id.save_image_btn:

                // A null final bitmap skips the save and finishes the activity instead.
                resultBitmap = editView.getFinalBitmap();
                if (resultBitmap != null) {

                    // trim the padding around the result, then mask the source image with it
                    int borderSize = 42;
                    int dh = ImageUtils.dpToPx(this, borderSize);
                    dh = dh + dh;
                    resultBitmap = ImageUtils.scaleToFit(resultBitmap,
                            imageWidth + dh, imageHeight + dh);
                    resultBitmap = Bitmap.createBitmap(resultBitmap,
                            dh / 2, dh / 2, resultBitmap.getWidth(
                                    ) - dh, resultBitmap.getHeight() - dh);
                    resultBitmap = Bitmap.createScaledBitmap(
                            resultBitmap, imageWidth, imageHeight, true);

                    int width = sourceBitmap.getWidth();
                    int height = sourceBitmap.getHeight();

                    // The output is an ARGB_8888 bitmap the size of sourceBitmap, so transparent
                    // areas can survive.
                    mergedBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(mergedBit);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // DST_IN keeps what is already on the canvas (sourceBitmap) only where the
                    // second bitmap has alpha. Erased, transparent pixels of the result cut the
                    // matching source pixels out, and opaque pixels keep the source colours.
                    paint.setXfermode(new PorterDuffXfermode(
                            PorterDuff.Mode.DST_IN));
                    canvas.drawBitmap(sourceBitmap, 0, 0, null);
                    canvas.drawBitmap(resultBitmap, 0, 0, paint);
                    // Clears the xfermode from the paint once the masked draw is done.
                    paint.setXfermode(null);
                    // From here the static field holds the merged cut-out, not the erased mask.
                    resultBitmap = mergedBit;

                    Intent intent = new Intent(this, Border_Smooth_Activity.class);
                    startActivity(intent);

                    // The next screen has already been started; the interstitial is shown only
                    // when isLoaded() is true.
                    if (interstitialAd != null && interstitialAd.isLoaded())
                        interstitialAd.show();

                } else {

                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below.
        setContentView(R.layout.activity_eraser);


        // These three animations are loaded once and reused. slideToolbar sets a new listener on
        // the slide animations every time it runs.
        slideUpAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.slide_down);
        scaleAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.scale_anim);

        // Fails with an exception if the asset is absent, since createFromAsset has no fallback
        // here.
        typeface = Typeface.createFromAsset(this.getAssets(), "font_ori_4.otf");

        offsetSeekbarLayout = findViewById(R.id.offset_seekbar_lay);
        rel_seek_container = findViewById(R.id.rel_seek_container);
        autoButtonLayout = findViewById(R.id.auto_btn_rel);
        eraseButtonLayout = findViewById(R.id.erase_btn_rel);
        restoreButtonLayout = findViewById(R.id.restore_btn_rel);
        lassoButtonLayout = findViewById(R.id.lasso_btn_rel);
        zoomButtonLayout = findViewById(R.id.zoom_btn_rel);
        headerText = findViewById(R.id.headertext);
        mainLayout = findViewById(R.id.main_rel);
        thresholdLayout = findViewById(R.id.lay_threshold_seek);
        offsetSeekLayout = findViewById(R.id.lay_offset_seek);
        lassoCutLayout = findViewById(R.id.lay_lasso_cut);
        insideCutLayout = findViewById(R.id.inside_cut_lay);
        outsideCutLayout = findViewById(R.id.outside_cut_lay);

        upButton = findViewById(R.id.btn_up);

        undoButton = findViewById(R.id.btn_undo);
        redoButton = findViewById(R.id.btn_redo);

        upButtonsLayout = findViewById(R.id.rel_up_btns);
        downButtonsLayout = findViewById(R.id.rel_down_btns);
        relDown = findViewById(R.id.rel_down);

        autoButton = findViewById(R.id.auto_btn);
        eraseButton = findViewById(R.id.erase_btn);
        restoreButton = findViewById(R.id.restore_btn);
        lassoButton = findViewById(R.id.lasso_btn);
        zoomButton = findViewById(R.id.zoom_btn);

        backButton = findViewById(R.id.btn_back);
        saveButton = findViewById(R.id.save_image_btn);
        backgroundButton = findViewById(R.id.btn_bg);
        brushButton = findViewById(R.id.btn_brush);

        backgroundImage = findViewById(R.id.tbg_img);

        undoLabel = findViewById(R.id.txt_undo);
        redoLabel = findViewById(R.id.txt_redo);

        upButton.setOnClickListener(this);
        relDown.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Undo and redo start disabled, while no history exists.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);

        insideCutLayout.setOnClickListener(this);
        outsideCutLayout.setOnClickListener(this);

        // The panel and icon arrays use auto, erase, restore, lasso, zoom order, which is not the
        // order of the MODE_ constants.
        modeLayouts[0] = findViewById(R.id.auto_btn_lay);
        modeLayouts[1] = findViewById(R.id.erase_btn_lay);
        modeLayouts[2] = findViewById(R.id.restore_btn_lay);
        modeLayouts[3] = findViewById(R.id.lasso_btn_lay);
        modeLayouts[4] = findViewById(R.id.zoom_btn_lay);

        modeIconLayouts[0] = findViewById(R.id.auto_btn_lay1);
        modeIconLayouts[1] = findViewById(R.id.erase_btn_lay1);
        modeIconLayouts[2] = findViewById(R.id.restore_btn_lay1);
        modeIconLayouts[3] = findViewById(R.id.lasso_btn_lay1);
        modeIconLayouts[4] = findViewById(R.id.zoom_btn_lay1);

        offsetSeekBar = findViewById(R.id.offset_seekbar);
        autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);
        lassoOffsetSeekBar = findViewById(R.id.offset_seekbar2);
        // One listener instance serves all three offset bars, so whichever bar moves sets the same
        // offset on editView.
        OffsetSeekListener offsetListener = new OffsetSeekListener();
        offsetSeekBar.setOnSeekBarChangeListener(offsetListener);
        autoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
        lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);

        radiusSeekBar = findViewById(R.id.radius_seekbar);
        radiusSeekBar
                .setOnSeekBarChangeListener(new RadiusSeekListener());

        thresholdSeekBar = findViewById(R.id.threshold_seekbar);
        thresholdSeekBar
                .setOnSeekBarChangeListener(new ThresholdSeekListener());

        ((TextView) findViewById(R.id.txt_offset)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset1)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_offset2)).setTypeface(typeface);

        ((TextView) findViewById(R.id.txt_radius)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_threshold)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_inside)).setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_outside)).setTypeface(typeface);

        autoLabel1 = findViewById(R.id.txt_auto1);
        autoLabel1.setTypeface(typeface);
        lassoLabel1 = findViewById(R.id.txt_lasso1);
        lassoLabel1.setTypeface(typeface);
        eraseLabel1 = findViewById(R.id.txt_erase1);
        eraseLabel1.setTypeface(typeface);
        restoreLabel1 = findViewById(R.id.txt_restore1);
        restoreLabel1.setTypeface(typeface);
        zoomLabel1 = findViewById(R.id.txt_zoom1);
        zoomLabel1.setTypeface(typeface);

        autoLabel = findViewById(R.id.txt_auto);
        autoLabel.setTypeface(typeface);
        lassoLabel = findViewById(R.id.txt_lasso);
        lassoLabel.setTypeface(typeface);
        eraseLabel = findViewById(R.id.txt_erase);
        eraseLabel.setTypeface(typeface);
        restoreLabel = findViewById(R.id.txt_restore);
        restoreLabel.setTypeface(typeface);
        zoomLabel = findViewById(R.id.txt_zoom);
        zoomLabel.setTypeface(typeface);

        // Private preference file that SkipTutorialListener writes to.
        preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // get screen width and height for scaling bg images
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Preview backgrounds are sized to the screen height minus 120 dp. On a 1920 px screen at
        // density 3.0, that gives 1920 - 360 = 1560 px.
        screenHeight = screenHeight - ImageUtils.dpToPx(this, 120);

        // The static index may still hold a value from an earlier instance, so it is reset here to
        // match the tbg preview that the import shows.
        bgIndex = 1;
        // The import starts one second after onCreate, on the UI thread, unless the screen has
        // closed by then. The null checks on editView in the click and seek handlers allow for the
        // time before it is ready.
        mainLayout.postDelayed(new ImportImageRunnable(), 1000);

        // Tutorial mode shows the bottom bar, hides the top tool row, and disables every tool
        // button, icon layout, back and save. Opening the toolbar re-enables only the auto button.
        if (tutorialMode) {
            upButtonsLayout.setVisibility(View.GONE);
            downButtonsLayout.setVisibility(View.VISIBLE);

            autoButton.setEnabled(false);
            eraseButton.setEnabled(false);
            restoreButton.setEnabled(false);
            lassoButton.setEnabled(false);
            zoomButton.setEnabled(false);
            upButtonsLayout.setEnabled(false);
            backButton.setEnabled(false);
            saveButton.setEnabled(false);
            findViewById(R.id.erase_btn_lay1).setEnabled(false);
            findViewById(R.id.auto_btn_lay1).setEnabled(false);
            findViewById(R.id.lasso_btn_lay1).setEnabled(false);
            findViewById(R.id.restore_btn_lay1).setEnabled(false);
            findViewById(R.id.zoom_btn_lay1).setEnabled(false);
        }

        // The banner becomes visible only once an ad loads; on a failed load it keeps whatever
        // visibility the layout gave it.
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        // A new interstitial replaces the static one on each onCreate, so loadInterstitial and the
        // save step always use this activity's instance.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // Each onAdClosed() callback calls onInterstitialDismissed and then requests the next interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                onInterstitialDismissed();
                loadInterstitial();
            }
        });
        // First request. Later ones come from onAdClosed, so a new ad is fetched after each one is
        // shown.
        loadInterstitial();


    }

    /**
     * Can be called from any thread. textview gets count as its text.
     */
    public void updateButton(final TextView textview, final int count,
                              final ImageView imageView, final int resid, final boolean enabled) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // All three updates run together in one runnable posted to the UI thread, so the
                // icon, its enabled state and the count change as one step.
                imageView.setBackgroundResource(resid);
                imageView.setEnabled(enabled);
                textview.setText(String.valueOf(count));

            }
        });

    }

    /**
     * Puts all five tools back to their unselected icons and gives both label sets the main_theme
     * colour. Each tool case in onClick calls this first and then highlights only its own icon and
     * labels.
     */
    public void resetToolIcons() {

        autoButton.setImageResource(R.drawable.ic_auto);
        lassoButton.setImageResource(R.drawable.ic_extract);
        eraseButton.setImageResource(R.drawable.ic_manual);
        restoreButton.setImageResource(R.drawable.ic_restore);
        zoomButton.setImageResource(R.drawable.ic_zoom);
        TextHelper.setTextColor(this,R.color.main_theme,autoLabel1);
        TextHelper.setTextColor(this,R.color.main_theme,lassoLabel1);
        TextHelper.setTextColor(this,R.color.main_theme,eraseLabel1);
        TextHelper.setTextColor(this,R.color.main_theme,restoreLabel1);
        TextHelper.setTextColor(this,R.color.main_theme,zoomLabel1);


        TextHelper.setTextColor(this,R.color.main_theme,autoLabel);
        TextHelper.setTextColor(this,R.color.main_theme,lassoLabel);
        TextHelper.setTextColor(this,R.color.main_theme,eraseLabel);
        TextHelper.setTextColor(this,R.color.main_theme,restoreLabel);
        TextHelper.setTextColor(this,R.color.main_theme,zoomLabel);



    }

    /**
     * Choose which tool option panel to show based on the selected tool
     */
    public void showToolPanel(final int id) {

        if (id == R.id.erase_btn_lay) {
            // Turns the view's offset back into progress using the same 150 centre as
            // OffsetSeekListener. Erase and restore share offsetSeekBar, auto uses autoOffsetSeekBar
            // and lasso uses lassoOffsetSeekBar.
            offsetSeekBar.setProgress(editView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);

            headerText.setText("Manual Background Remove");
        }

        // Auto shows the threshold panel rather than the offset panel, and loads autoOffsetSeekBar
        // from the same shared editView offset.
        if (id == R.id.auto_btn_lay) {
            autoOffsetSeekBar.setProgress(editView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.VISIBLE);
            lassoCutLayout.setVisibility(View.GONE);

            headerText.setText("Auto Remove Background");
        }
        if (id == R.id.lasso_btn_lay) {
            lassoOffsetSeekBar.setProgress(editView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.VISIBLE);

            headerText.setText(getResources().getString(R.string.lasso));
        }
        if (id == R.id.restore_btn_lay) {
            offsetSeekBar.setProgress(editView.getOffset() + 150);
            offsetSeekLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.restore));
        }

        if (id == R.id.zoom_btn_lay) {
            offsetSeekLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            lassoCutLayout.setVisibility(View.GONE);
            headerText.setText(getResources().getString(R.string.zoom));
        }
        // The restore icon is shown only while the restore panel is active and hidden for the
        // other four tools.
        if (id == R.id.restore_btn_lay) {
            restoreIcon.setVisibility(View.VISIBLE);
        } else {
            restoreIcon.setVisibility(View.GONE);
        }


        // For every tool except zoom, editView gets mainLayout's current scale. For example, after
        // a pinch to 2.0, switching to erase passes 2.0.
        if (id != R.id.zoom_btn_lay) {

            editView.updateScale(mainLayout.getScaleX());
        }
    }

    /**
     * Opening does nothing unless the top row is GONE. Closing sets it back to GONE only when the
     * slide-down ends, which lets the next open run. In tutorial mode, closing is refused
     * outright.
     */
    public final void slideToolbar(boolean open) {

        if (open) {
            if (upButtonsLayout.getVisibility() != View.GONE)
                return;
            upButtonsLayout.setVisibility(View.VISIBLE);
            upButtonsLayout.startAnimation(slideUpAnimation);
            // When the slide-up ends, the bottom bar is made invisible. In tutorial mode, the auto
            // button is enabled and its container starts pulsing, and clicking a tool clears that
            // pulse.
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    downButtonsLayout.setVisibility(View.INVISIBLE);
                    if (tutorialMode) {
                        autoButton.setEnabled(true);
                        autoButtonLayout.startAnimation(scaleAnimation);
                    }
                }
            });
        } else {
            if (tutorialMode)
                return;

            upButtonsLayout.startAnimation(slideDownAnimation);
            // The bottom bar reappears as soon as the slide-down starts, and the top row is
            // removed only when it ends.
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                    downButtonsLayout.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    upButtonsLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onDestroy() {

        // Frees both bitmaps that this screen may still hold and sets the fields to null.
        if (pendingBitmap != null) {
            pendingBitmap.recycle();
            pendingBitmap = null;
        }
        if (resultBitmap != null) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        // editView may still be null if the screen closes before the import finishes; the
        // NullPointerException catch handles that case for the dialog check.
        try {

            if (!isFinishing() && editView.progressDialog != null && editView.progressDialog.isShowing()) {
                editView.progressDialog.dismiss();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }

        // The superclass call comes last, after this activity's own cleanup.
        super.onDestroy();


    }

    /**
     * Progress is centred on 150: progress 150 gives offset 0, progress 100 gives -50 and progress
     * 200 gives 50. showToolPanel adds 150 back when it loads the current offset into a bar.
     */
    public class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

            if (editView != null) {
                editView.setOffset(progress - 150);
                editView.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {


        }
    }

    /**
     * Threshold changes apply only when the user lets go of the bar, not while dragging, so the
     * auto erase reruns once per adjustment.
     */
    public class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {


        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {


            if (editView != null) {
                // Progress 0 gives a threshold of 10.
                editView.setThreshold(bar.getProgress() + 10);
                // A rerun starts only if an auto source exists and no run is active. autoRunning
                // is set before execute, so a second release cannot start a parallel task at
                // EraserView.autoPoint.
                if (editView.autoSource != null
                        && !editView.autoRunning) {

                    editView.autoRunning = true;
                    editView.new AutoEraseTask(
                            EraserView.autoPoint).execute();

                }

            }
        }
    }

    /**
     * Radius follows the bar live, with a floor of 2: progress 0 gives radius 2 and progress 30
     * gives 32.
     */
    public class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

            if (editView != null) {
                editView.setRadius(progress + 2);
                editView.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {

        }
    }

    /**
     * Runs on the UI thread, posted by onCreate. It shows the starting preview (tbg3 in tutorial
     * mode, tbg otherwise), starts ImageLoadTask on a worker thread with the progress dialog, and
     * registers EraserSetupListener to run when that dialog is dismissed.
     */
    public class ImportImageRunnable implements Runnable {

        @Override
        public void run() {

            // Back within the first second has already closed the screen: nothing to import.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Bitmap bit;
            if (tutorialMode) {
                bit = ImageUtils.drawableToBitmap(Activity_Edit_Eraser.this,
                        R.drawable.tbg3, screenWidth, screenHeight);

                backgroundImage.setImageBitmap(bit);
                bgBitmap = ImageUtils.decodeResource(Activity_Edit_Eraser.this,
                        R.drawable.tbg3);
            } else {
                bit = ImageUtils.drawableToBitmap(Activity_Edit_Eraser.this,
                        R.drawable.tbg, screenWidth, screenHeight);

                backgroundImage.setImageBitmap(bit);
                bgBitmap = ImageUtils.decodeResource(Activity_Edit_Eraser.this,
                        R.drawable.tbg);
            }

            imageUri = getIntent().getData();
            importFailed = false;
            // Non-cancelable, so the user cannot dismiss it early and start the setup listener
            // before the load ends.
            final ProgressDialog progress = ProgressDialog.show(
                    Activity_Edit_Eraser.this,
                    "",
                    getResources().getString(R.string.importing_image),
                    true);
            progress.setCancelable(false);

            final Thread backTask = new Thread(
                    new ImageLoadTask(Activity_Edit_Eraser.this,
                            progress));
            backTask.start();

            progress.setOnDismissListener(
                    new EraserSetupListener(Activity_Edit_Eraser.this));

        }
    }

    /**
     * Positive button of the tutorial exit dialog: it writes false under the key "imageUri" in
     * MyPrefs, saves with commit, then closes the screen.
     */
    public class SkipTutorialListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("imageUri", false);
            // commit writes synchronously, so the value is stored before finish runs.
            editor.commit();
            finish();
        }
    }

}
