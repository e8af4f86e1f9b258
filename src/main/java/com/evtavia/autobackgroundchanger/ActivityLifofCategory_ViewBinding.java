package com.evtavia.autobackgroundchanger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

public class ActivityLifofCategory_ViewBinding implements Unbinder {
    public ActivityLifofCategory target;
    public View backButtonView;

    /**
     * Looks up RvCatlist, failing by that field name if absent, and routes taps on the back image
     * to onBackPressed.
     */
    public ActivityLifofCategory_ViewBinding(final ActivityLifofCategory target2, View source) {
        this.target = target2;
        target2.RvCatlist = (RecyclerView) b_2.b(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        View view = b_2.a(source, R.id.Imgback, "method 'callonback'");
        // The view is kept so the binding still holds it after construction.
        this.backButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target2.onBackPressed();
            }
        });
    }
}
