/*
 * Shows the image produced by Activity_Edit_Eraser over a tiled background, lets the user soften
 * its edges with a seek bar, and saves the on-screen result before opening ActivityImageEditor.
 * onCreate reads the eraser's static fields: sourceBitmap is decoded from its imageUri, and
 * processedBitmap is taken from its resultBitmap. When a drag on the seek bar ends on a nonzero
 * value, BorderBitmapTask runs on a worker thread behind a modal dialog, and BorderDismissListener
 * receives the one-slot result array. smoothBorder builds a soft-edged cut-out from the input's
 * alpha and the colours of sourceBitmap, and it replaces that field as it does so. The Otto bus is
 * registered in onResume and unregistered in onPause, and the interstitial ad is reloaded each
 * time it closes.
 */
package com.evtavia.autobackgroundchanger;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;
import com.squareup.otto.Bus;

import app.crop.BorderBitmapTask;
import app.crop.BorderDismissListener;
import app.crop.border.BorderPresenter;
import app.crop.BorderSmoothBinder;
import app.crop.border.touch.TouchListener;
import app.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is its own click listener, so onClick handles btn_back and save_image_btn by view
 * id. It only receives clicks for views that have this activity set as their listener.
 */
public class Border_Smooth_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The bitmap shown in mainImage. It is static, so it outlives the activity until onDestroy
     * recycles it and sets it to null. At seek progress 0 it is the same object as
     * Activity_Edit_Eraser.resultBitmap.
     */
    public static Bitmap processedBitmap;
    /**
     * Static so that the static loadInterstitialAd can reach it. It is created in onCreate, so
     * loadInterstitialAd must not run before that.
     */
    public static InterstitialAd interstitialAd;
    public BorderPresenter presenter;
    public ImageView tileBackground, mainImage;
    public SeekBar blurSeekBar;
    public Bitmap originalBitmap = null;
    /**
     * Decoded in onCreate from the eraser's image URI. smoothBorder replaces it with a copy scaled
     * to the bitmap being smoothed and uses it as the colour source.
     */
    public Bitmap sourceBitmap;
    public RelativeLayout mainLayout;
    public LinearLayout logoLayout;
    /**
     * Size of the tile bitmap behind the image: the full screen width, and the screen height less
     * a fixed 47 dp strip.
     */
    public int screenWidth, contentHeight;
    public AdView adView;

    /**
     * Returns a new bitmap of inputBitmap's size and config, in three stages. First the input's
     * alpha is blurred. Next a copy of that mask grown by smoothRadius on each side is filled with
     * sourceBitmap's pixels. Last, that fill is clipped to a copy of the mask shrunk by
     * smoothRadius. inputBitmap is read only; context.sourceBitmap is replaced.
     */
    public static Bitmap smoothBorder(Border_Smooth_Activity context,
            Bitmap inputBitmap, int smoothRadius) {
        Canvas canvas;
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
                inputBitmap.getHeight(), inputBitmap.getConfig());

        // Scaling without filtering keeps hard pixel edges. The old sourceBitmap reference is
        // dropped, so later calls start from this already-resized copy.
        context.sourceBitmap = Bitmap.createScaledBitmap(context.sourceBitmap,
                inputBitmap.getWidth(), inputBitmap.getHeight(), false);

        // Extract the alpha from the source and blur it
        Bitmap blurred = Bitmap.createBitmap(inputBitmap.getWidth(),
                inputBitmap.getHeight(), inputBitmap.getConfig());
        canvas = new Canvas();
        canvas.setBitmap(blurred);

        // Alpha-only copy of the input: erased areas are transparent, and the kept shape is
        // opaque.
        Bitmap extractApha = inputBitmap.extractAlpha();

        Paint paint = new Paint(); // apply effect on the paint
        paint.setAntiAlias(true);
        // The blur spreads the mask edge into a gradient about smoothRadius pixels wide. That soft
        // gradient is what the later SRC_IN passes use as partial alpha.
        paint.setMaskFilter(new BlurMaskFilter(smoothRadius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(extractApha, 0, 0, paint);

        Bitmap[] smoothedBitmap = new Bitmap[2];

        // === Low Scale ===
        Bitmap lowScale = Bitmap.createBitmap(blurred.getWidth(),
                blurred.getHeight(), blurred.getConfig());
        // Shrunk mask, smaller by 2*smoothRadius in each dimension and drawn at (smoothRadius,
        // smoothRadius). For example, a 500x400 image with radius 10 gives a 480x380 mask centred
        // with a 10 px empty margin. If 2*smoothRadius is not less than both the width and the
        // height, createScaledBitmap throws.
        Bitmap temp = Bitmap.createScaledBitmap(blurred, blurred.getWidth() - (smoothRadius * 2), blurred.getHeight() - (smoothRadius * 2), true);
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(lowScale);
        tempCanvas.drawBitmap(temp, smoothRadius, smoothRadius, null);
        smoothedBitmap[0] = lowScale;

        // === High Scale ===
        Bitmap highScale = Bitmap.createBitmap(blurred.getWidth(),
                blurred.getHeight(), blurred.getConfig());
        // The grown copy is drawn at (-smoothRadius, -smoothRadius), so it stays centred and its
        // extra smoothRadius on every side falls past the canvas edges.
        temp = Bitmap.createScaledBitmap(blurred, blurred.getWidth() + (smoothRadius * 2), blurred.getHeight() + (smoothRadius * 2), true);
        tempCanvas = new Canvas();
        tempCanvas.setBitmap(highScale);
        tempCanvas.drawBitmap(temp, -smoothRadius, -smoothRadius, null);
        smoothedBitmap[1] = highScale;


        // === Now expand the border ===
        canvas = new Canvas();
        canvas.setBitmap(outputBitmap);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Draws the grown mask first. With SRC_IN, the next draw keeps source pixels only where
        // this mask has alpha, scaled by that alpha.
        canvas.drawBitmap(smoothedBitmap[1], 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The colours come from context.sourceBitmap, not from inputBitmap. So the area grown past
        // the erased edge is filled with the source image's pixels, not with transparency.
        canvas.drawBitmap(context.sourceBitmap, 0, 0, paint);

        // Clip the expanded result to the shrunk mask
        Bitmap expandedBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
                inputBitmap.getHeight(), inputBitmap.getConfig());
        canvas = new Canvas();
        canvas.setBitmap(expandedBitmap);
        paint = new Paint();
        paint.setAntiAlias(true);
        // The shrunk mask is the destination. Drawing outputBitmap with SRC_IN multiplies the two
        // alphas, so the result follows the shrunk shape with soft edges on both sides of the
        // border.
        canvas.drawBitmap(smoothedBitmap[0], 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(outputBitmap, 0, 0, paint);

        // Only the two scaled masks are recycled here. The caller owns the returned bitmap.
        smoothedBitmap[0].recycle();
        smoothedBitmap[1].recycle();
        return expandedBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smooth);
        Bus bus = new Bus();
        // The presenter's bus is the one that onResume and onPause register this activity on.
        // Those methods cast presenter back to BorderSmoothBinder to reach it.
        presenter = new BorderSmoothBinder(this, bus);

        tileBackground = findViewById(R.id.tbg_img);
        mainImage = findViewById(R.id.main_img);
        mainLayout = findViewById(R.id.main_rel);
        logoLayout = findViewById(R.id.logo_ll);
        try {

            // The decode size limit is the larger of the eraser's imageWidth and imageHeight. If
            // decoding or reading throws, the trace is printed, sourceBitmap stays null, and
            // processedBitmap keeps its previous static value.
            sourceBitmap = ImageUtils.decodeSampled(Activity_Edit_Eraser.imageUri,
                    this,
                    Activity_Edit_Eraser.imageWidth > Activity_Edit_Eraser.imageHeight ? Activity_Edit_Eraser.imageWidth
                            : Activity_Edit_Eraser.imageHeight);
            processedBitmap = Activity_Edit_Eraser.resultBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        contentHeight = screenHeight - ImageUtils.dpToPx(this, 47);
        int tileId = R.drawable.tbg;
        // Maps bgIndex 1 to 6 to a tile drawable; 6 reuses tbg1, as 2 does. Any other value keeps
        // the default tbg.
        switch (Activity_Edit_Eraser.bgIndex) {
            case 1:
                tileId = R.drawable.tbg;
                break;
            case 2:
                tileId = R.drawable.tbg1;
                break;
            case 3:
                tileId = R.drawable.tbg2;
                break;
            case 4:
                tileId = R.drawable.tbg3;
                break;
            case 5:
                tileId = R.drawable.tbg4;
                break;
            case 6:
                tileId = R.drawable.tbg1;
                break;

            default:
                break;
        }

        final int tileId2 = tileId;
        // Runs on the main thread after onCreate returns. The tile bitmap is built there at
        // screenWidth by contentHeight and set together with processedBitmap.
        mainLayout.post(new Runnable() {

            @Override
            public void run() {
                tileBackground.setImageBitmap(ImageUtils.drawableToBitmap(
                        Border_Smooth_Activity.this,
                        tileId2,
                        screenWidth,
                        contentHeight
                ));
                mainImage.setImageBitmap(processedBitmap);

            }
        });
        TouchListener touchListener = new TouchListener();
        // enabled is a static field on the TouchListener class, so setting it affects the class,
        // not only this instance.
        TouchListener.enabled = true;
        mainImage.setOnTouchListener(touchListener);

        blurSeekBar = findViewById(R.id.seekbar);
        // Progress 0 stands for the unsmoothed resultBitmap. The listener restores that bitmap
        // whenever a drag ends at 0.
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener());

        // -------- Ad Init -----------//
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is made visible only in onAdLoaded. A failed load leaves its visibility as
        // the layout set it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // When the interstitial closes, the dismissal hook runs, and then a new ad is requested so
        // that the next show has one ready.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                onInterstitialDismissed();
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
    }

    /**
     * Writes picBitmap as a PNG into the ".temp" folder under external storage, notifies the media
     * scanner, and returns the absolute path, or null when the file could not be written. The file
     * name is name, "_", then a 14-digit timestamp. Two saves with the same name in the same second
     * write to the same file.
     */
    public static String saveTempImage(Context mContext,
            Bitmap picBitmap, String name) {

        File file = null;
        // When storage is not mounted, file stays null, the stream below throws and null is
        // returned.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                File sdCard = Environment.getExternalStorageDirectory();

                // File collapses the doubled separator, so the folder is "<external
                // storage>/.temp". The result of mkdirs is not checked; if the folder is missing,
                // opening the stream below fails and null is returned.
                File imagesFolder = new File(sdCard.toString()
                        + File.separator + "/.temp");
                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs();
                }

                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyyMMddHHmmss");
                file = new File(imagesFolder.getAbsolutePath() + "/" + name + "_"
                        + sdf.format(new Date()) + ".png");

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            picBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }

        Intent filemediascan = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        mContext.sendBroadcast(filemediascan);
        return file.getAbsolutePath();
    }

    /**
     * Only onStopTrackingTouch does any work. A smoothing pass therefore runs once per released
     * drag, not at each intermediate progress value.
     */
    public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            if (seekBar.getProgress() == 0) {
                // Restores the eraser's bitmap without copying it; processedBitmap and
                // resultBitmap become the same object again.
                processedBitmap = Activity_Edit_Eraser.resultBitmap;
                mainImage.setImageBitmap(processedBitmap);
            } else {
                Border_Smooth_Activity activity = Border_Smooth_Activity.this;
                Bitmap bitmap = Activity_Edit_Eraser.resultBitmap;
                int progress = seekBar.getProgress();
                // The indeterminate, non-cancelable dialog blocks the screen until the worker
                // dismisses it. Dismissing it is what delivers the result.
                ProgressDialog dialog = ProgressDialog.show(activity, "",
                        activity.getString(R.string.processing_image), true);
                dialog.setCancelable(false);
                // Filled by the worker thread, shown when the dialog is dismissed
                Bitmap[] result = new Bitmap[1];
                // The worker gets the unsmoothed resultBitmap each time, not the last smoothed
                // one, so smoothing does not build up across drags. The seek value is passed as
                // the strength.
                new Thread(new BorderBitmapTask(activity, result, bitmap, progress, dialog)).start();
                dialog.setOnDismissListener(new BorderDismissListener(activity, result));
            }
        }
    }

    @Override
    public void onPause() {
        ((BorderSmoothBinder) presenter).bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((BorderSmoothBinder) presenter).bus.register(this);
        super.onResume();
    }

    public static void loadInterstitialAd() {
        // Skips the request while an ad is loaded or still loading, so repeated calls from
        // onAdClosed or onCreate never stack requests.
        if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public static void onInterstitialDismissed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                try {

                    this.finish();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.save_image_btn:
                try {
                    // The drawing cache captures the ImageView as it is rendered at view size, not
                    // processedBitmap at its own resolution.
                    mainImage.setDrawingCacheEnabled(true);
                    Bitmap orgbmp = mainImage.getDrawingCache();

                    float originalWidthToHeightRatio = 1.0f * orgbmp
                            .getWidth() / orgbmp.getHeight();

                    // Sizing rule. A width of 1000 or more keeps the size. A portrait capture is
                    // scaled so its height is 1000; otherwise the width becomes 1000. For example,
                    // 600x800 becomes 750x1000, 800x600 becomes 1000x750, and 900x1200 shrinks to
                    // 750x1000.
                    int maxSize = 1000;
                    int originalWidth = orgbmp.getWidth();
                    int newWidth = maxSize;
                    int newHeight = maxSize;
                    if (originalWidth >= maxSize) {
                        newWidth = orgbmp.getWidth();
                        newHeight = orgbmp.getHeight();
                    } else if (orgbmp.getWidth() < orgbmp.getHeight()) {
                        newWidth = Math
                                .round(originalWidthToHeightRatio * newHeight);
                    } else {
                        newHeight = Math
                                .round(newWidth / originalWidthToHeightRatio);
                    }

                    int width = orgbmp.getWidth();
                    int height = orgbmp.getHeight();
                    float scaleWidth = newWidth
                            / (float) orgbmp.getWidth();
                    float scaleHeight = newHeight
                            / (float) orgbmp.getHeight();

                    // CREATE A MATRIX FOR THE MANIPULATION
                    Matrix matrix = new Matrix();
                    // RESIZE THE BIT MAP
                    matrix.postScale(scaleWidth, scaleHeight);
                    // The matrix carries the scale from the sizing rule into a new bitmap, with
                    // filtering on.
                    Bitmap scaledBitmap = Bitmap.createBitmap(orgbmp, 0, 0, width,
                            height, matrix, true);

                    // The app name is the file-name prefix, so saves within the same second
                    // overwrite one another.
                    String resultPath = saveTempImage(
                            Border_Smooth_Activity.this,
                            scaledBitmap,
                            getResources().getString(R.string.app_name));
                    // Nothing was written: the user is told and stays on this screen.
                    if (resultPath == null) {
                        Toast.makeText(this, R.string.save_error, Toast.LENGTH_LONG).show();
                        break;
                    }

                    // The editor gets the saved PNG's absolute path under the "ImagePath" extra.
                    // Finishing afterwards takes this screen off the back stack.
                    Intent editorIntent = new Intent(Border_Smooth_Activity.this,
                            ActivityImageEditor.class);
                    editorIntent.putExtra("ImagePath", resultPath);
                    startActivity(editorIntent);
                    this.finish();

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {

        // Each held bitmap is recycled and then set to null, so this instance drops its
        // references. Because processedBitmap is static, it is also cleared for any later instance
        // of the activity.
        if (sourceBitmap != null) {
            try {
                sourceBitmap.recycle();
                sourceBitmap = null;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (originalBitmap != null) {
            try {
                originalBitmap.recycle();
                originalBitmap = null;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        try {
            if (processedBitmap != null) {
                try {
                    processedBitmap.recycle();
                    processedBitmap = null;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (StackOverflowError e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled as a back press and consumed by returning true. The other menu items
        // launch intents and then fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (item.getItemId() == R.id.share_app) {
            // The shared text is the message followed directly by the store link, sent as plain
            // text through ACTION_SEND.
            String message = "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image";
            String url = "https://play.google.com/store/apps/details?id=com.example.app";
            message = message + url;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(shareIntent);
        } else if (item.getItemId() == R.id.moreapp) {

            Intent intent2 = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            // If no app can open the link, a toast is shown instead of letting
            // ActivityNotFoundException escape.
            try {
                startActivity(intent2);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        " unable to find market app", Toast.LENGTH_LONG)
                        .show();
            }

        } else if (item.getItemId() == R.id.rate_us) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
