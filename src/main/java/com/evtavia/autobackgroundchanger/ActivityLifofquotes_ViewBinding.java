package com.evtavia.autobackgroundchanger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

public class ActivityLifofquotes_ViewBinding implements Unbinder {
    public ActivityLifofquotes target;
    public View backButtonView;

    /**
     * Same wiring as the category screen's binding, plus tvtitle. Both fields must exist in the
     * layout or lookup fails under the quoted names.
     */
    public ActivityLifofquotes_ViewBinding(final ActivityLifofquotes target2, View source) {
        this.target = target2;
        target2.RvCatlist = (RecyclerView) b_2.b(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        target2.tvtitle = (TextView) b_2.b(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        View view = b_2.a(source, R.id.Imgback, "method 'callonback'");
        this.backButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target2.onBackPressed();
            }
        });
    }
}
