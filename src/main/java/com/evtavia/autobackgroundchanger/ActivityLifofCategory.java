/*
 * Shows a single-column list of seventeen fixed quote category names and passes a chosen quote
 * back to the screen that started it. onCreate inflates the layout, lets ButterKnife fill
 * RvCatlist, fills the categories list and hands it to CategoryAdapter. The adapter builds one row
 * per name and attaches a QuoteClickListener that carries the row's position. When an activity
 * started with request code 33 returns successfully, onActivityResult copies its "quotes" extra
 * into this activity's own result and finishes. A banner ad is requested at the end of onCreate.
 */
package com.evtavia.autobackgroundchanger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.QuoteClickListener;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class ActivityLifofCategory extends AppCompatActivity {
    /**
     * Category names in display order. An entry's index is the position given to
     * QuoteClickListener, so reordering or inserting entries changes which position each name is
     * bound to.
     */
    public ArrayList<String> categories = new ArrayList<>();
    /**
     * Filled by ButterKnife.bind in onCreate through ActivityLifofCategory_ViewBinding, and null
     * until then.
     */
    @BindView(R.id.RvCatlist)
    @SuppressLint("ResourceType")
    public RecyclerView RvCatlist;

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is built but not used
        new StringBuilder("CurrentScreen: ").append(ActivityLifofCategory.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // Only request code 33 with RESULT_OK is acted on. Any other code, or a cancelled
            // result, leaves this screen open with nothing returned. On success the "quotes"
            // string is passed on unchanged to this screen's caller, and finish() closes the
            // screen so the caller receives it.
            if (requestCode == 33) {
                if (resultCode == RESULT_OK) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("quotes", data.getStringExtra("quotes"));
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }

    }
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up RvCatlist
        // and the back button in it and throws if either is absent.
        setContentView(R.layout.activity_lifof_category);
        ButterKnife.bind(this);
        categories.add("Motivational thoughts");
        categories.add("Hindi thoughts");
        categories.add("Good Morning thoughts");
        categories.add("Good Night thoughts");
        categories.add("Love thoughts");
        categories.add("Friendship thoughts");
        categories.add("Birthday Message");
        categories.add("Thank you Quotes");
        categories.add("Sympathy Quotes");
        categories.add("Congatulations thoughts");
        categories.add("Funny Quotes");
        categories.add("Famous People thoughts");
        categories.add("Wedding thoughts");
        categories.add("Get Well Soon thoughts");
        categories.add("Religious Events");
        categories.add("Familly Quotes");
        categories.add("Special Days Quotes");
        // The list is filled just above with seventeen names, so this size check always passes
        // here. A span count of 1 makes the grid a single column.
        if (categories.size() > 0){
                RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
                RvCatlist.setHasFixedSize(true);
                RvCatlist.setAdapter(new CategoryAdapter(this, categories));
        }

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // The banner is made visible only from onAdLoaded. onAdFailedToLoad leaves the view as it is.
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
     * Adapter over the list it is given, which it holds by reference. The constructor casts the
     * context to ActivityLifofCategory, so passing any other kind of context throws
     * ClassCastException.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public ArrayList<String> items;
        public LayoutInflater inflater;
        public ActivityLifofCategory activity;

        public CategoryAdapter(Context context, ArrayList<String> items) {
            this.activity = (ActivityLifofCategory) context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new CategoryViewHolder(this.inflater.inflate(R.layout.catlistitem, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int i) {
            holder.title.setText(this.items.get(i));
            holder.container.setOnClickListener(new QuoteClickListener(this, i));
        }

        /**
         * Looks up the label, background image and clickable container once per inflated row, so
         * later binds reuse them without calling findViewById again.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView background;
            public LinearLayout container;

            public CategoryViewHolder(View view) {
                super(view);
                this.title = view.findViewById(R.id.tvlbl);
                this.background = view.findViewById(R.id.background);
                this.container = view.findViewById(R.id.llview);
            }
        }
    }
}
