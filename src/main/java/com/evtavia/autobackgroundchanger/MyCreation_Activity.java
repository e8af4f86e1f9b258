/*
 * Lists the app's saved images in a two-column grid and offers share, store and rating actions
 * from the menu. onCreate scans the app's folder on external storage into the static creations
 * list and hands that same list to a CreationAdapter, with this activity as its host. It then sets
 * up the toolbar, a banner ad and an interstitial ad. Closing the interstitial calls
 * startCreationPreview, which opens Creation_Preview_Activity and finishes this screen. Back, from
 * the system key or the toolbar's up arrow, opens Activity_Start_App and finishes this screen
 * rather than returning to the previous one.
 */
package com.evtavia.autobackgroundchanger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.util.TextHelper;
import app.crop.CreationAdapter;

import java.io.File;
import java.util.ArrayList;

public class MyCreation_Activity extends AppCompatActivity implements CreationAdapter.CreationHost {

    public RecyclerView recyclerView;

    /**
     * Static, so every instance shares one list that outlives the activity; onCreate clears and
     * refills it before passing it to the adapter.
     */
    public static ArrayList<String> creations = new ArrayList();

    public CreationAdapter adapter;
    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);


        // Clearing first keeps entries from an earlier visit from piling up, since the static list
        // survives between instances.
        creations.clear();
        // listFiles returns null when the folder is missing or is not a directory, and the else
        // branch below then only prints a message.
        File[] files = new File(Environment.getExternalStorageDirectory().getPath()+"/Auto Background Changer/").listFiles();
        if (files != null) {
            try {
                // Walk the folder from the last entry to the first, keeping images larger than 1 KB
                int i = files.length;
                while (true) {
                    // Indices run from length-1 down to 0, so for files [a, b, c] the list becomes
                    // [c, b, a], the reverse of the order listFiles gave.
                    int i2 = i - 1;
                    if (i2 < 0) {
                        break;
                    }
                    // A failure on one file is caught here, and i is still stepped down
                    // afterwards, so the scan moves on to the next index.
                    try {
                        File file = files[i2];

                        String path = file.toString();
                        Log.d(file.length() + "", file.length() + "");
                        // Files of 1024 bytes or less are never added; that branch only writes a
                        // log line.
                        if (file.length() > 1024) {
                            // The test is a case-sensitive substring match on the whole path, so a
                            // path containing ".png" anywhere passes, while a name ending in
                            // ".JPG" does not.
                            if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {

                                try {
                                    creations.add(path);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            try {
                                Log.e("Invalid Image", "Delete Image");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }

                        }
                        System.out.println(path);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    i = i2;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                System.out.println("Empty Folder");
            }
        } else {
            System.out.println("Empty Folder");
        }

        this.recyclerView = findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        // Two columns; setHasFixedSize above tells the RecyclerView that changes in adapter
        // content won't change its own size.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed both as the context and as the CreationHost.
        this.adapter = new CreationAdapter(this,this,creations);
        recyclerView.setAdapter(this.adapter);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font_ori_4.otf");
        toolbarTitle.setTypeface(typeface);
        setSupportActionBar(toolbar);
        // Clearing the built-in title keeps it from showing next to the custom toolbar_title view
        // with the asset font.
        getSupportActionBar().setTitle(null);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // Elevation is set only on API 21 and up; the value is in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ab.setElevation(25);
        }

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

        interstitialAd =  new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // The preview opens only once this ad is closed; nothing in this class calls show on it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                MyCreation_Activity.startCreationPreview(MyCreation_Activity.this);
            }
        });

        if (!interstitialAd.isLoading()) {
            if (!interstitialAd.isLoaded()) {
                AdRequest adRequest2 = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        {

            // Back always goes to Activity_Start_App and finishes this screen, instead of popping
            // the back stack.
            startActivity(new Intent(this, Activity_Start_App.class));
            finish();
        }
    }

    /**
     * Static and handed the activity explicitly, so the ad listener can call it. If startActivity
     * throws, the error is logged, finish is skipped, and this screen stays open.
     */
    public static void startCreationPreview(MyCreation_Activity activity) {
        try {
            activity.startActivity(new Intent(activity, Creation_Preview_Activity.class));
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow reuses onBackPressed, so it also lands on Activity_Start_App.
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
                // TextHelper.concat joins the body and the store link into one text extra.
                sharingIntent.putExtra(Intent.EXTRA_TEXT,TextHelper.concat(shareBody, link));
                startActivity(sharingIntent);
            } else {

                // If no app can handle the store link, ActivityNotFoundException is caught and a
                // toast is shown instead.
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
