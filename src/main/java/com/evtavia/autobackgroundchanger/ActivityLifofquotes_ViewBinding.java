/*
 * Connects ActivityLifofquotes to its inflated views. The constructor assigns the RvCatlist and
 * tvtitle fields and makes the Imgback view call onBackPressed through a debouncing click
 * listener. unbind clears both fields and the click listener, and because it nulls target first, a
 * second call throws IllegalStateException.
 */
package com.evtavia.autobackgroundchanger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityLifofquotes_ViewBinding implements Unbinder {
    public ActivityLifofquotes target;
    public View backButtonView;

    public ActivityLifofquotes_ViewBinding(final ActivityLifofquotes target2, View source) {
        this.target = target2;
        // Each required lookup throws if its id is missing from the layout or the view has a
        // different type, so a mismatched layout fails here rather than later.
        target2.RvCatlist = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        target2.tvtitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        this.backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target2.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityLifofquotes target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RvCatlist = null;
        target.tvtitle = null;

        // Removing the listener drops the reference it holds to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
