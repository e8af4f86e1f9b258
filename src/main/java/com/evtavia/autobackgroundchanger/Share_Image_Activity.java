/*
 * Shows one saved image and shares it with other apps. onCreate reads the image path from the
 * launching intent's "ImagePath1" extra, shows the image through a FileProvider content URI, and
 * then sets up the toolbar and a banner ad. Three buttons each store a target package in
 * selectedPackage, check with isAppInstalled that the package exists, and send an ACTION_SEND
 * intent limited to that package, carrying the image and a promo text. The fourth button opens the
 * system chooser instead. The options menu repeats MyCreation_Activity's share, more-apps and rate
 * actions, but up here uses the framework's default back behaviour.
 */
package com.evtavia.autobackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.TextHelper;

import java.io.File;

public class Share_Image_Activity extends AppCompatActivity {
    public ImageView imageView;
    public ImageButton facebookButton;
    public ImageButton instagramButton;
    public ImageButton whatsappButton;
    public ImageButton multipleButton;
    /**
     * Filesystem path of the image, read once in onCreate and reused by every button handler to
     * build a fresh content URI.
     */
    public String imagePath;
    /**
     * Package targeted by the last button pressed; each targeted handler overwrites it before the
     * install check and before setPackage reads it.
     */
    public String selectedPackage;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        this.imageView = findViewById(R.id.image);
        this.facebookButton = findViewById(R.id.facebook);
        this.instagramButton = findViewById(R.id.instagram);
        // The field whatsappButton is bound to the view with id wallpaper, and the handler
        // attached to it below targets com.whatsapp.
        this.whatsappButton = findViewById(R.id.wallpaper);
        this.multipleButton = findViewById(R.id.multiple);
        // The launching intent must carry this extra; its value becomes a File and then the
        // content URI shown in imageView.
        this.imagePath = getIntent().getExtras().getString("ImagePath1");
        File file = new File(this.imagePath);
        // This authority is built from the runtime package name, while the button handlers
        // hard-code it; the two agree only while the application id is
        // com.evtavia.autobackgroundchanger. getUriForFile throws IllegalArgumentException when
        // the file lies outside the provider's configured paths.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        this.imageView.setImageURI(imageUri);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font_ori_4.otf");
        toolbarTitle.setTypeface(typeface);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        // Up is enabled here, and onOptionsItemSelected maps it to onBackPressed, which this class
        // does not override.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is made visible only after a successful load; a failed load leaves its
        // visibility as the layout set it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

        });


        // If the send succeeds the handler returns. A caught error falls through to the same
        // not-installed toast that a missing app produces, so the toast covers both cases.
        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Share_Image_Activity.this.selectedPackage = "com.facebook.katana";
                if (isAppInstalled(Share_Image_Activity.this, Share_Image_Activity.this.getApplicationContext(), Share_Image_Activity.this.selectedPackage)) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // The body ends in a space, so the link stands apart from the last word.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image " + "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Share_Image_Activity.this.getApplicationContext(), "com.evtavia.autobackgroundchanger.provider", new File(Share_Image_Activity.this.imagePath)));
                        // setPackage limits the send to the one app, so no chooser appears; if
                        // that app has no matching activity, startActivity throws
                        // ActivityNotFoundException, which is caught below.
                        shareIntent.setPackage(Share_Image_Activity.this.selectedPackage);
                        Share_Image_Activity.this.startActivity(shareIntent);
                        return;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                    } catch (ActivityNotFoundException e3) {
                        e3.printStackTrace();
                    } catch (Resources.NotFoundException e4) {
                        e4.printStackTrace();
                    } catch (NullPointerException e5) {
                        e5.printStackTrace();
                    } catch (StackOverflowError e6) {
                        e6.printStackTrace();
                    } catch (IllegalArgumentException e7) {
                        e7.printStackTrace();
                    }
                }

                Toast.makeText(Share_Image_Activity.this.getApplicationContext(), "Facebook app is not installed", Toast.LENGTH_SHORT).show();
            }
        });
        // Unlike the other two targeted buttons, this one uses if/else: the toast appears only
        // when the app is missing, and a caught error is just logged, with no message to the user.
        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_Image_Activity.this.selectedPackage = "com.instagram.android";

                if (Share_Image_Activity.isAppInstalled(Share_Image_Activity.this, Share_Image_Activity.this.getApplicationContext(), Share_Image_Activity.this.selectedPackage)) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image " + "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Share_Image_Activity.this.getApplicationContext(), "com.evtavia.autobackgroundchanger.provider", new File(Share_Image_Activity.this.imagePath)));
                        shareIntent.setPackage(Share_Image_Activity.this.selectedPackage);
                        Share_Image_Activity.this.startActivity(shareIntent);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                    } catch (ActivityNotFoundException e3) {
                        e3.printStackTrace();
                    } catch (Resources.NotFoundException e4) {
                        e4.printStackTrace();
                    } catch (NullPointerException e5) {
                        e5.printStackTrace();
                    } catch (StackOverflowError e6) {
                        e6.printStackTrace();
                    } catch (IllegalArgumentException e7) {
                        e7.printStackTrace();
                    }
                } else {
                    Toast.makeText(Share_Image_Activity.this.getApplicationContext(), "Instagram app is not installed", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Every catch returns, so the toast below is reached only when isAppInstalled reports
        // false.
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_Image_Activity.this.selectedPackage = "com.whatsapp";
                if (Share_Image_Activity.isAppInstalled(Share_Image_Activity.this, Share_Image_Activity.this.getApplicationContext(), Share_Image_Activity.this.selectedPackage)) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image " + "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Share_Image_Activity.this.getApplicationContext(), "com.evtavia.autobackgroundchanger.provider", new File(Share_Image_Activity.this.imagePath)));
                        shareIntent.setPackage(Share_Image_Activity.this.selectedPackage);
                        Share_Image_Activity.this.startActivity(shareIntent);
                        return;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        return;
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                        return;
                    } catch (ActivityNotFoundException e3) {
                        e3.printStackTrace();
                        return;
                    } catch (Resources.NotFoundException e4) {
                        e4.printStackTrace();
                        return;
                    } catch (NullPointerException e5) {
                        e5.printStackTrace();
                        return;
                    } catch (StackOverflowError e6) {
                        e6.printStackTrace();
                        return;
                    } catch (IllegalArgumentException e7) {
                        e7.printStackTrace();
                        return;
                    }
                }

                Toast.makeText(Share_Image_Activity.this.getApplicationContext(), "Whatsapp app is not installed", Toast.LENGTH_SHORT).show();
            }
        });

        // With no install check and no setPackage, the system chooser lists every app that accepts
        // an image send, titled "Share Image".
        this.multipleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image " + "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Share_Image_Activity.this.getApplicationContext(), "com.evtavia.autobackgroundchanger.provider", new File(Share_Image_Activity.this.imagePath)));
                Share_Image_Activity.this.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });
    }

    /**
     * getPackageInfo with flags 0 serves only as an existence test: it throws
     * NameNotFoundException for an unknown package, which maps to false.
     */
    public static boolean isAppInstalled(Share_Image_Activity activity, Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home calls onBackPressed, so the framework's default back handling applies here, unlike
        // in MyCreation_Activity.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else {
            String shareBody;
            String link;
            if (item.getItemId() == R.id.share_app) {
                link = "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger";
                shareBody = "Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image";
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // TextHelper.concat joins the body and the store link into the single plain-text
                // extra.
                sharingIntent.putExtra(Intent.EXTRA_TEXT,TextHelper.concat(shareBody, link));
                startActivity(sharingIntent);
            } else {

                // Both store-opening branches catch ActivityNotFoundException and show a long
                // toast when no app can open the link.
                if (item.getItemId() == R.id.moreapp) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer+Studio"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (item.getItemId() == R.id.rate_us) {
                        link = "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(link));
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e2) {
                            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        return super.onOptionsItemSelected(item);
                    }
                }
            }
        }
        // Items handled above still return the superclass result here; unrecognized ids return
        // earlier, from the else branch.
        return super.onOptionsItemSelected(item);
    }
}
