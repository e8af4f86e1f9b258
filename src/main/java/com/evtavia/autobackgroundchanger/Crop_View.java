/*
 * Lets the user trace a region on a picture and cut it out. onCreate decodes the image at the
 * intent's data URI and scales it by steps of 1.1 or 0.9 to fit the screen minus a margin. It then
 * hands the image, with the magnifier views, to a SelectionView placed in cropLayout. The done
 * button shows a progress dialog, runs CropImageTask with this activity, and then resets. Reset
 * and close both rebuild a fresh SelectionView through resetCropView, and onDestroy recycles the
 * bitmaps and deletes the cache directory.
 */
package com.evtavia.autobackgroundchanger;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.crop.CropImageTask;
import app.crop.SelectionView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("WrongConstant")
public class Crop_View extends AppCompatActivity {
    /**
     * Holds the decoded picture, replaced in onCreate by its screen-fitted copy; resetCropView
     * builds each new SelectionView from it.
     */
    public Bitmap bitmap;
    public Bitmap extraBitmap;
    public RelativeLayout cropLayout;

    public ImageButton resetButton, doneButton, closeButton, drawButton;
    public ImageView showImage, ourImage, magnifierImage;
    public TextView resetText, doneText;
    public RelativeLayout closeViewLayout;
    /**
     * Created when the activity is constructed on the main thread, so the reset button's delayed
     * colour revert runs there.
     */
    public Handler handler = new Handler();
    public SelectionView cropView;
    public ProgressDialog progressDialog;//use to hold the progress dialog control
    public AdView adView;

    public AppCompatActivity activity = Crop_View.this;

    public RelativeLayout magnifierLayout;
    /**
     * Display size in pixels, read once in onCreate to derive the fit limits.
     */
    public int screenHeight, screenWidth;
    public Uri imageUri;
    public RelativeLayout rootLayout;
    // The scaled bitmap the SelectionView shows and its size, the cut-out CropImageTask makes of
    // it, and the view in rootLayout that shows the cut-out for SaveCropTask.
    public Bitmap originalBitmap, croppedBitmap;
    public int bitmapWidth, bitmapHeight;
    public ImageView croppedImageView;

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The two bitmaps are recycled if still set. originalBitmap is the same object as bitmap after
     * onCreate, so it is recycled too. The layout's views are then removed, the cache directory is
     * deleted, and finalization and a collection are requested.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.extraBitmap != null) {
            try {
                this.extraBitmap.recycle();
                this.extraBitmap = null;
            }  catch (OutOfMemoryError localOutOfMemoryError) {
                localOutOfMemoryError.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
                localArrayIndexOutOfBoundsException.printStackTrace();
            } catch (ActivityNotFoundException localActivityNotFoundException) {
                localActivityNotFoundException.printStackTrace();
            } catch (android.content.res.Resources.NotFoundException localNotFoundException) {
                localNotFoundException.printStackTrace();
            } catch (NullPointerException localNullPointerException) {
                localNullPointerException.printStackTrace();
            } catch (StackOverflowError localStackOverflowError) {
                localStackOverflowError.printStackTrace();
            } catch (IllegalArgumentException localIllegalArgumentException) {
                localIllegalArgumentException.printStackTrace();
            }
        }

        if (this.bitmap != null) {
            try {
                this.bitmap.recycle();
                this.bitmap = null;
            } catch (OutOfMemoryError localOutOfMemoryError) {
                localOutOfMemoryError.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
                localArrayIndexOutOfBoundsException.printStackTrace();
            } catch (ActivityNotFoundException localActivityNotFoundException) {
                localActivityNotFoundException.printStackTrace();
            } catch (android.content.res.Resources.NotFoundException localNotFoundException) {
                localNotFoundException.printStackTrace();
            } catch (NullPointerException localNullPointerException) {
                localNullPointerException.printStackTrace();
            } catch (StackOverflowError localStackOverflowError) {
                localStackOverflowError.printStackTrace();
            } catch (IllegalArgumentException localIllegalArgumentException) {
                localIllegalArgumentException.printStackTrace();
            }
        }

        RelativeLayout cropViewLayout = findViewById(R.id.activity_crop_view);
        cropViewLayout.removeAllViews();
        deleteRecursively(getCacheDir());
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Deletes depth first: each child of a directory goes before the directory itself, and the
     * first child that cannot be deleted stops the walk with false, leaving the rest in place. A
     * null argument or a path that is neither file nor directory gives false. onDestroy passes
     * getCacheDir(), so the cache directory itself is removed as well.
     */
    public static boolean deleteRecursively(File file) {
        if ((file != null) && (file.isDirectory())) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++)
                if (!deleteRecursively(new File(file, children[i])))
                    return false;
            return file.delete();
        }
        if ((file != null) && (file.isFile()))
            return file.delete();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_viewnew);


        cropLayout = findViewById(R.id.crop_it);
        this.resetButton = findViewById(R.id.reset);
        this.doneButton = findViewById(R.id.done);
        this.closeViewLayout = findViewById(R.id.closeView);
        this.closeButton = findViewById(R.id.CloseView);

        this.showImage = findViewById(R.id.show);
        this.ourImage = findViewById(R.id.our_image);
        this.resetText = findViewById(R.id.reset_text);
        this.doneText = findViewById(R.id.done_text);
        this.rootLayout = findViewById(R.id.rootRelative);
        this.rootLayout.setVisibility(View.INVISIBLE);

        this.magnifierImage = findViewById(R.id.imageview_magnifire);
        this.magnifierLayout = findViewById(R.id.magnifire_layout);

        /*
         * Calculating the Screen size to make the app compatible with various
		 * mobile devices
		 */
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // density is pixels per dp, so maxWidth leaves one dp free and maxHeight 60 dp. Example: a
        // 1080 x 1920 screen at density 3.0 gives maxWidth = 1080 - 3 = 1077 and maxHeight = 1920
        // - 180 = 1740.
        float px = getResources().getDisplayMetrics().density;
        System.out.println("************" + px);
        int maxWidth = this.screenWidth - ((int)px);
        int maxHeight = this.screenHeight - (int)(px * 60.0F);

        // A FileNotFoundException leaves inputStream null; decodeStream then returns null and the
        // activity finishes below before any size is read.
        this.imageUri = getIntent().getData();

        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(this.imageUri);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        this.bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.bitmap == null) {
            finish();
            return;
        }

        int height = this.bitmap.getHeight();
        int width = this.bitmap.getWidth();

//        achieve the scaled image and resize to fit the screen in our activity

        try {
            // Upscaling runs only when both sides are below the limits; if either side is at or
            // over its limit the downscale branch runs, and an image that already fits breaks out
            // there at once. Example with limits 1077 x 1740: 500 x 400 grows to 550x440, 605x484,
            // 665x532, 731x585, 804x643, 884x707, 972x777, 1069x854. It stops there because 1069
            // is at least 1077 - 20.
            if (width < maxWidth && height < maxHeight) {
                while (width < maxWidth && height < maxHeight) { //picture is smaller than the screen, scale it up by 1.1 until it nearly fills the view
                    if (width >= maxWidth-20 || height >= maxHeight) {
                        break;
                    }

                    // Each side grows by at least one pixel: 1.1 times a side under 10 px
                    // truncates to itself.
                    width = Math.max(width + 1, (int) (1.1 * width));
                    height = Math.max(height + 1, (int) (1.1 * height));

                    System.out.println("width" + width + "height" + height);
                }
            } else {
                // Each pass multiplies both sides by 0.9 and truncates, which keeps the aspect
                // ratio roughly. Example with maxWidth 1077: 1500 x 1000 becomes 1350x900,
                // 1215x810, 1093x729, then 983x656, the first size with width within the limit.
                while (true)// picture is bigger than the screen, scale it down by 0.9 until it fits
                {
                    if (width <= maxWidth && height <= maxHeight) {
                        break;
                    }

                    width = (int) (width * 0.9);
                    height = (int) (height * 0.9);
                    System.out.println("width" + width + "height" + height);
                }
            }
            // If scaling throws one of the caught errors, this.bitmap keeps its decoded size and
            // the code below continues with it.
            this.bitmap = Bitmap.createScaledBitmap(this.bitmap, width, height,true);//filter==true gives bilinear sampling
            System.out.println("width" + width + "height" + height);
        } catch (OutOfMemoryError localOutOfMemoryError) {
            localOutOfMemoryError.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
            localArrayIndexOutOfBoundsException.printStackTrace();
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            localActivityNotFoundException.printStackTrace();
        } catch (android.content.res.Resources.NotFoundException localNotFoundException) {
            localNotFoundException.printStackTrace();
        } catch (NullPointerException localNullPointerException) {
            localNullPointerException.printStackTrace();
        } catch (StackOverflowError localStackOverflowError) {
            localStackOverflowError.printStackTrace();
        } catch (IllegalArgumentException localIllegalArgumentException) {
            localIllegalArgumentException.printStackTrace();
        }


        // From here originalBitmap and bitmap name the same object, bitmapWidth and bitmapHeight
        // hold the scaled size, and showImage also serves as croppedImageView.
        this.originalBitmap = this.bitmap;
        this.bitmapWidth = this.bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        this.croppedImageView = this.showImage;
        // The first SelectionView draws over the scaled bitmap and is given the magnifier image
        // and layout; resetCropView later replaces it with a new one built the same way.
        this.cropView = new SelectionView(this, this.bitmap, magnifierImage, magnifierLayout);
        cropLayout.addView(cropView);

        // Reset highlights its icon and label, rebuilds the selection at once, and posts a revert
        // of both colours through handler after 300 ms.
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Crop_View.this.resetButton.setColorFilter(Crop_View.this.getResources().getColor(R.color.selected_color));
                Crop_View.this.resetText.setTextColor(Crop_View.this.getResources().getColor(R.color.selected_color));
                Crop_View.this.resetCropView();
                Crop_View.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        Crop_View.this.resetButton.setColorFilter(Crop_View.this.getResources().getColor(R.color.unselected));
                        Crop_View.this.resetText.setTextColor(Crop_View.this.getResources().getColor(R.color.unselected));
                    }
                }, 300);
            }
        });
        // Close reuses the reset path through performClick, so it gets the same highlight and
        // fresh SelectionView, then hides the close bar.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Crop_View.this.resetButton.performClick();
                Crop_View.this.closeViewLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Done leaves its own icon and label in the selected colour; only the reset click it
        // triggers is reverted after 300 ms.
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Crop_View.this.doneButton.setColorFilter(Crop_View.this.getResources().getColor(R.color.selected_color));
                Crop_View.this.doneText.setTextColor(Crop_View.this.getResources().getColor(R.color.selected_color));

                // SaveCropTask dismisses the dialog. The crop reads the traced points, so it runs
                // before the reset below replaces them.
                Crop_View.this.progressDialog = ProgressDialog.show(Crop_View.this, "", Crop_View.this.getString(R.string.processing_image), true);
                new CropImageTask(Crop_View.this).run();
                Crop_View.this.closeViewLayout.setVisibility(View.INVISIBLE);
                Crop_View.this.resetButton.performClick();
            }
        });

        // The draw button only shows a toast and changes no crop state.
        drawButton = findViewById(R.id.draw_on_image);
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Crop_View.this, "Draw on Image ", Toast.LENGTH_SHORT).show();

            }
        });

        //AdView ADMOB
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int error)
            {
            }
        });

    }

    /**
     * Discards the current SelectionView by building a new one from bitmap. Before that, it clears
     * ourImage and sizes cropLayout to exactly the bitmap's pixel width and height, so the new
     * view sits over the same area as the first.
     */
    public void resetCropView() {
        cropLayout.removeAllViews();
        ourImage.setImageBitmap(null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        layoutParams.height = bitmap.getHeight();
        layoutParams.width = bitmap.getWidth();
        cropLayout.setLayoutParams(layoutParams);
        this.cropView = new SelectionView(this, this.bitmap, magnifierImage, magnifierLayout);
        cropLayout.addView(this.cropView );
    }
}
