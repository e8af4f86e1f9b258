/*
 * Shows a finished image at full size and shares it. onCreate loads the picture from the shared
 * ImageUriHolder.imageUri, keeps its string form in imagePath, and sets up the toolbar and a
 * banner ad. Each tap on a share icon goes through onClick, which builds one image send intent
 * from imagePath. It then either opens a chooser or aims the intent at a single app package. The
 * options menu shares a text link to the app or opens store pages, and both the back button and
 * the toolbar's up arrow return to MyCreation_Activity and close this screen.
 */
package com.evtavia.autobackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.TextHelper;
import app.crop.ImageUriHolder;

import java.io.File;

/**
 * The activity is the click listener for all five share icons, so onClick tells them apart by view
 * id; zoomImage gets no listener.
 */
public class Creation_Preview_Activity extends AppCompatActivity implements View.OnClickListener {
    public ImageView facebookButton,instaButton,whatsappButton,twitterButton,moreButton,zoomImage;
    public String imagePath;//contains the current image path
    public AdView adView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.creationzoom);
        zoomImage = findViewById(R.id.iv_creationzoom);
        this.moreButton = findViewById(R.id.ivMore);
        this.moreButton.setOnClickListener(this);
        this.facebookButton = findViewById(R.id.ivFacebook);
        this.facebookButton.setOnClickListener(this);
        this.twitterButton = findViewById(R.id.ivTwitter);
        this.twitterButton.setOnClickListener(this);
        this.instaButton = findViewById(R.id.ivInsta);
        this.instaButton.setOnClickListener(this);
        this.whatsappButton = findViewById(R.id.ivWhatsapp);
        this.whatsappButton.setOnClickListener(this);
        // ImageUriHolder.imageUri must be set before this activity starts, because both the image
        // view and imagePath are filled from it here, and onClick later reads imagePath.
        zoomImage.setImageURI(ImageUriHolder.imageUri);
        imagePath=ImageUriHolder.imageUri.toString();
        Typeface typeface = null;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle= toolbar.findViewById(R.id.toolbar_title);
        // The custom font from the assets folder is applied only to the toolbar_title view inside
        // the toolbar, not to the toolbar's own title.
        typeface=Typeface.createFromAsset(getAssets(), "font_ori_4.otf");
        toolbarTitle.setTypeface(typeface);

        // Once the toolbar becomes the action bar its built-in title is blanked so only the styled
        // toolbar_title text shows, and the up arrow is enabled; onOptionsItemSelected handles it
        // as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        ActionBar ab= getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // Action bar elevation is only set from API 21 on; older releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ab.setElevation(25);
        }
        //google ads
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is made visible only after a load succeeds; a failed load leaves it as the
        // layout set it.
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
     * Back does not go through the task stack: it always opens a fresh MyCreation_Activity and
     * finishes this one, without calling super.
     */
    public void onBackPressed() {//android back button press
        startActivity(new Intent(Creation_Preview_Activity.this, MyCreation_Activity.class));
        finish();
    }


    public void onClick(View v) {

        // The share intent, including its content URI, is built before the switch, so every click,
        // the default case too, turns imagePath into a File and runs it through FileProvider. The
        // authority string must match the provider the app declares, or getUriForFile throws.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Auto Background Changer Create By : https://play.google.com/store/apps/details?id=" + getPackageName());

        shareIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(getApplicationContext(),
                        "com.evtavia.autobackgroundchanger.provider", new File(imagePath)));

        switch (v.getId()) {

            case R.id.ivMore:
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;

            // setPackage limits the intent to one app. If that app is not installed, startActivity
            // throws ActivityNotFoundException and the catch shows a short toast.
            case R.id.ivFacebook:
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }

            case R.id.ivTwitter:
                try {
                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }

            case R.id.ivInsta:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }

            case R.id.ivWhatsapp:
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e4) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }


    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }


    /**
     * Only the up arrow returns true directly; the other three items start their intent and then
     * fall through to the superclass call, whose result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                startActivity(new Intent(Creation_Preview_Activity.this, MyCreation_Activity.class));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (item.getItemId() == R.id.share_app) {

            // TextHelper.concat joins the pitch text and the store link into one body, sent as
            // plain text to whatever app the user picks.
            String shareBody = TextHelper.concat("Hey! Check Auto Background Changer,Background Changer is an application which is very effective for changing the background of any image",
                    "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger");
            Intent sharing = new Intent(Intent.ACTION_SEND);
            sharing.setAction(Intent.ACTION_SEND);
            sharing.setType("text/plain");
            sharing.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharing);


        } else if (item.getItemId() == R.id.moreapp) {

            // A device with no app able to open the store page surfaces as
            // ActivityNotFoundException, which is caught and shown as a long toast.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (item.getItemId() == R.id.rate_us) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e3) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);

    }
}
