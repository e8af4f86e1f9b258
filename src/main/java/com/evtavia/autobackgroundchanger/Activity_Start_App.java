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
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.crop.ExitDialogListener;
import app.crop.listeners.NativeAdLoadedListener;
import app.crop.RateLaterListener;
import app.crop.RateNoListener;
import app.crop.StartAdListener;
import b.b.k.h;

import com.google.android.gms.ads.AdView;
import com.yalantis.ucrop.UCropActivity;

import d.c.b.a.a.c_2;
import d.c.b.a.a.d_2;
import d.c.b.a.a.e_2;
import d.c.b.a.a.k;
import d.c.b.a.a.u.j;
import d.c.b.a.a.x.b.o0;
import d.c.b.a.e.a.j5;
import d.c.b.a.e.a.jb;
import d.c.b.a.e.a.jl2;
import d.c.b.a.e.a.kk2;
import d.c.b.a.e.a.ml2;
import d.c.b.a.e.a.ul2;

import java.io.File;

public class Activity_Start_App extends h {
    public boolean permissionDenied = false;
    public Uri outputUri;
    public ImageButton photo, myCreation, rateApp;
    public ImageView banner;
    public LinearLayout gallery, nativeAdContainer;
    public CardView galleryCard;
    public j ads;
    /**
     * Static so loadInterstitial and the ad callback can reach it. Each onCreate replaces it, so
     * all instances share the latest one.
     */
    public static k interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Value and mask are the same bit, so only that window flag is switched on and the others
        // stay unchanged.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_start);
        // Runtime checks apply only from Android M. The dialog appears if either storage
        // permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            showPermissionDialog();
        }
        rateApp = (ImageButton) findViewById(R.id.rateapp);
        gallery = (LinearLayout) findViewById(R.id.gallery);
        myCreation = (ImageButton) findViewById(R.id.mycreation);
        galleryCard = (CardView) findViewById(R.id.rlmygallery);
        photo = (ImageButton) findViewById(R.id.photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Request code 1 is what onActivityResult uses to send the picked image to the
                    // cropper.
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
        o0.g(this,"context cannot be null");
        // Each registration below logs a RemoteException and carries on, so one failed step does
        // not skip the remaining ones.
        jl2 builderTask = new jl2(ml2.j.b, this, admobNativeAdId, new jb());
        d_2 adLoader = null;
        ul2 loaderBuilder = (ul2) builderTask.b(this, false);
        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
        try {
            loaderBuilder.i2(new j5(nativeAdListener));
        } catch (RemoteException e) {
            d.c.b.a.b.l.d_2.X1("Failed to add google native ad listener", e);
        }
        StartAdListener startAdListener = new StartAdListener(this);
        try {
            loaderBuilder.f2(new kk2(startAdListener));
        } catch (RemoteException e2) {
            d.c.b.a.b.l.d_2.X1("Failed to set AdListener.", e2);
        }
        try {
            adLoader = new d_2(this, loaderBuilder.s3());
        } catch (RemoteException e3) {
            d.c.b.a.b.l.d_2.T1("Failed to build AdLoader.", e3);
        }
        adLoader.a(new e_2.a_2().a());
        // The close callback reloads straight away, so another interstitial can be ready for the
        // next crop.
        interstitialAd = new k(this);
        interstitialAd.e(getString(R.string.ad_id_interstitial));
        interstitialAd.d(new c_2() {
            @Override
            public void n() {
                onInterstitialClosed();
                loadInterstitial();
            }
        });

        // Initial load. interstitialAd must be assigned before this, since loadInterstitial reads
        // it without a null check.
        loadInterstitial();

        adView = (AdView) findViewById(R.id.ad_view);
        e_2 adRequest = new e_2.a_2()
                .a();
        adView.a(adRequest);
        adView.setAdListener(new c_2() {
            @Override
            public void F() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void u(int i) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        String dialogMessage, title;
        title = getString(R.string.app_name);
        dialogMessage = getString(R.string.rate_app_message);
        android.app.AlertDialog alertExit = new android.app.AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.dialog_app_rate), new RateNoListener(this))
                .setNegativeButton(getString(R.string.dialog_your_feedback), new RateLaterListener(this))
                .setNeutralButton(getString(R.string.dialog_ask_later), new ExitDialogListener(this))
                .setMessage(dialogMessage)
                .setTitle(title)
                .create();
        alertExit.show();
    }

    public void showPermissionDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setContentView(R.layout.permissionsdialog);
        dialog.setTitle(getResources().getString(R.string.permission).toString());
        // Not cancelable, so the dialog can only be left through one of its buttons.
        dialog.setCancelable(false);

        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onRequestPermissionsResult, which may show this
                // dialog again.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                dialog.dismiss();
            }
        });

        // The settings button appears only after a denial has been recorded, so the first prompt
        // shows just the OK button.
        if (permissionDenied) {
            Button dialogkButton = (Button) dialog.findViewById(R.id.settings);
            dialogkButton.setVisibility(View.VISIBLE);
            dialogkButton.setOnClickListener(new View.OnClickListener() {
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
        // first requested one. The dialog returns while either is missing.
        switch (requestCode) {
            case 100: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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


    public static void openPlayStorePage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="+"com.evtavia.autobackgroundchanger")));
    }
    /**
     * EXTRA_EMAIL takes a String array. The message/rfc822 type is what the chooser matches
     * against for mail apps.
     */
    public static void sendFeedbackEmail(final Context context) {
        String email = "feedback@app.example";
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL,  new String[] {email});
        intent.putExtra(Intent.EXTRA_CC, "");
        try {
            // A failed package lookup or a missing mail app is only logged, so no chooser is
            // shown.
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
     * A request is sent only when both a() and b() are false. That lets onCreate and the close
     * callback both call this without issuing a second request while either reports true.
     */
    public static void loadInterstitial() {
        if (!interstitialAd.b() && !interstitialAd.a()) {
            e_2 adRequest = new e_2.a_2().a();
            interstitialAd.c(adRequest);
        }
    }
    public AdView adView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // -1 is RESULT_OK. Code 1 comes from the image picker, and code 69 comes from the crop
        // screen started below.
        if (resultCode == -1 && requestCode == 1) {
            //Image Cropper....
            Uri sourceUri = result.getData();
            // The output path is always the same file in the cache, so each crop overwrites the
            // previous one.
            File myFile = new File(getCacheDir(), "destination.jpg");
            Uri destinationUri = Uri.fromFile(myFile);
            Intent newint = new Intent();
            Bundle b = new Bundle();

            b.putParcelable("com.evtavia.autobackgroundchanger.InputUri", sourceUri);

            b.putParcelable("com.evtavia.autobackgroundchanger.OutputUri", destinationUri);
            newint.setClass(this, UCropActivity.class);
            newint.putExtras(b);
            startActivityForResult(newint, 69);
        } else if (resultCode == -1 && requestCode == 69) {
            Uri resultUri = result.getParcelableExtra("com.evtavia.autobackgroundchanger.OutputUri");
            outputUri = result.getParcelableExtra("com.evtavia.autobackgroundchanger.OutputUri");
            Intent intent = new Intent(Activity_Start_App.this, Crop_View.class);
            intent.setData(outputUri);
            startActivityForResult(intent, 5);
            // The interstitial is shown only when a() reports true. Otherwise the flow goes on
            // with no ad.
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.g();
            }
        } else if (resultCode == 96) {
            final Throwable cropError = (Throwable) result.getSerializableExtra("com.evtavia.autobackgroundchanger.Error");
        }
    }
}
