/*
 * Serves as the app's start screen. It asks for storage permissions, launches the image picker,
 * sends the picked image through UCrop's crop screen and then on to Crop_View, and offers share,
 * rate and "my creation" buttons. On creation it also loads a native ad, a banner and an
 * interstitial. The interstitial is kept in a static field so that the static loadInterstitial,
 * called from onCreate and from the ad's close callback, can reach it. The back key does not leave
 * directly but opens a rating dialog.
 */
package com.evtavia.autobackgroundchanger;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.crop.ExitDialogListener;
import app.crop.listeners.NativeAdLoadedListener;
import app.crop.FeedbackListener;
import app.crop.RateAppListener;
import app.crop.StartAdListener;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class Activity_Start_App extends AppCompatActivity {
    /**
     * Starts false and becomes true in onRequestPermissionsResult when either storage permission
     * is still missing. showPermissionDialog reads it to decide whether to offer the settings
     * button. Nothing here sets it back to false.
     */
    public boolean permissionDenied = false;
    /**
     * Holds the cropped image's URI from the UCrop result, which is then passed to Crop_View as
     * the intent data.
     */
    public Uri outputUri;
    public ImageButton photo, myCreation, rateApp;
    public ImageView banner;
    public LinearLayout gallery, nativeAdContainer;
    public CardView galleryCard;
    public UnifiedNativeAd nativeAd;
    /**
     * Static, so it is shared by all instances, and each onCreate replaces it with a new ad bound
     * to the new activity. loadInterstitial needs it set first, or it throws NullPointerException.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is first shown without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // Runtime permission checks exist only from API 23 (M), so below that no dialog is shown.
        // On newer devices the dialog appears when either read or write storage access is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            showPermissionDialog();
        }
        rateApp = findViewById(R.id.rateapp);
        gallery = findViewById(R.id.gallery);
        myCreation = findViewById(R.id.mycreation);
        galleryCard = findViewById(R.id.rlmygallery);
        photo = findViewById(R.id.photo);
        // The photo and gallery buttons start the same picker with request code 1, which
        // onActivityResult answers by opening the cropper. Any exception from starting it is
        // printed and otherwise ignored.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(intent, "Select Pictuters Using"), 1);
                } catch (Exception e) {
               e.printStackTrace();
                }
            }
        });
        myCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MyCreation_Activity.class);
                startActivity(intent);
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(intent, "Select Pictuters Using"), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clicking this card shares a plain-text message that contains the store link through an
        // ACTION_SEND intent. It does not open a gallery.
        galleryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String sAux = "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger";
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                // With no app able to handle the store link, the ActivityNotFoundException is
                // caught and a toast is shown instead of a crash.
                try {
                    startActivity(in);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        banner = findViewById(R.id.banner);
        nativeAdContainer = findViewById(R.id.llnative);
        String admobNativeAdId = getString(R.string.ad_id_native);
        // Both listeners are given this activity. The native ad is requested once here, with a
        // fresh AdRequest.
        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
        StartAdListener startAdListener = new StartAdListener(this);
        AdLoader adLoader = new AdLoader.Builder(this, admobNativeAdId)
                .forUnifiedNativeAd(nativeAdListener)
                .withAdListener(startAdListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // After the user closes the interstitial, a new one is requested at once so it can be
        // ready the next time a crop finishes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                onInterstitialClosed();
                loadInterstitial();
            }
        });

        loadInterstitial();

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
    }

    /**
     * super.onBackPressed is not called, so the back key never closes the screen by itself.
     * Leaving, rating or sending feedback is left to the three button listeners.
     */
    @Override
    public void onBackPressed() {
        String dialogMessage, title;
        title = getString(R.string.app_name);
        dialogMessage = getString(R.string.rate_app_message);
        android.app.AlertDialog rateDialog = new android.app.AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.dialog_app_rate), new RateAppListener(this))
                .setNegativeButton(getString(R.string.dialog_your_feedback), new FeedbackListener(this))
                .setNeutralButton(getString(R.string.dialog_ask_later), new ExitDialogListener(this))
                .setMessage(dialogMessage)
                .setTitle(title)
                .create();
        rateDialog.show();
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. OK requests both storage
     * permissions with code 100, the code that onRequestPermissionsResult handles, and dismisses
     * the dialog right away because the result arrives later by callback.
     */
    public void showPermissionDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setContentView(R.layout.permissionsdialog);
        dialog.setTitle(getResources().getString(R.string.permission).toString());
        dialog.setCancelable(false);

        Button dialogButton = dialog.findViewById(R.id.ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                dialog.dismiss();
            }
        });

        // The settings button appears only after a denial, for example once the system stops
        // showing its own prompt, and it opens this app's details page in system settings.
        if (permissionDenied) {
            Button settingsButton = dialog.findViewById(R.id.settings);
            settingsButton.setVisibility(View.VISIBLE);
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both branches check both permissions again, because grantResults[0] covers only the
        // first requested one, and an interrupted request has no results at all. The dialog
        // returns while either is missing.
        switch (requestCode) {
            // Other request codes are ignored. A denial brings the dialog back, now with the
            // settings button, and this repeats until both permissions are granted.
            case 100: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            permissionDenied = true;
                            showPermissionDialog();
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            permissionDenied = true;
                            showPermissionDialog();
                        }
                    }
                }
            }
        }
    }

    public static void onInterstitialClosed() {
    }


    /**
     * Unlike the rate button's handler, this helper does not catch ActivityNotFoundException, so a
     * device with nothing able to open the link throws to the caller.
     */
    public static void openPlayStorePage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="+"com.evtavia.autobackgroundchanger")));
    }
    /**
     * Builds an email to a fixed address with a fixed subject and a body listing the OS version,
     * app version, brand, model and manufacturer. The message/rfc822 type narrows the chooser to
     * apps that handle email. A failed package lookup or chooser launch is logged and no email is
     * started.
     */
    public static void sendFeedbackEmail(final Context context) {
        String email = "feedback@app.example";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL,  new String[] {email});
        intent.putExtra(Intent.EXTRA_CC, "");
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for "+"Auto Background Changer");
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n----------------------------------" +
                    "\n Device OS: Android" +
                    "\n Device OS version: " + Build.VERSION.RELEASE +
                    "\n App Version: " + versionName +
                    "\n Device Brand: " + Build.BRAND +
                    "\n Device Model: " + Build.MODEL +
                    "\n Device Manufacturer: " + Build.MANUFACTURER);
            intent.setType("message/rfc822");
            context.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        }
        catch (Exception e) {
            Log.d("OpenFeedback", e.getMessage());
        }
    }
    /**
     * A request is sent only when both isLoaded() and isLoading() are false. That lets onCreate and
     * the close callback both call this without issuing a second request while either reports true.
     */
    public static void loadInterstitial() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }
    /**
     * The banner view, looked up and loaded in onCreate.
     */
    public AdView adView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Code 1 comes from the image picker, and UCrop.REQUEST_CROP from the crop screen started
        // below.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //Image Cropper....
            Uri sourceUri = result.getData();
            // Every crop writes to the same destination.jpg in the cache directory, so each new
            // crop replaces the previous file.
            File myFile = new File(getCacheDir(), "destination.jpg");
            Uri destinationUri = Uri.fromFile(myFile);
            Intent cropIntent = new Intent();
            Bundle b = new Bundle();

            // UCropActivity reads its input and output URIs from these extras. It is started with
            // UCrop.REQUEST_CROP so that its result comes back to the next branch.
            b.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);

            b.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
            cropIntent.setClass(this, UCropActivity.class);
            cropIntent.putExtras(b);
            startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            outputUri = result.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Intent intent = new Intent(Activity_Start_App.this, Crop_View.class);
            intent.setData(outputUri);
            // Crop_View is started with request code 5, which has no branch of its own here. Its
            // results reach only the error check below, which tests resultCode alone.
            startActivityForResult(intent, 5);
            // The interstitial is shown only when isLoaded() reports true. Otherwise the flow goes on
            // with no ad.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch is chosen by resultCode alone, whatever the request code. The toast
            // shows only the generic import_error text.
            final Throwable cropError = (Throwable) result.getSerializableExtra(UCrop.EXTRA_ERROR);
            Toast.makeText(this, R.string.import_error, Toast.LENGTH_LONG).show();
        }
    }
}
