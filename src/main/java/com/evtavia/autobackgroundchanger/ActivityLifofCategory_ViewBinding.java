/*
 * Connects ActivityLifofCategory to its inflated views. The constructor assigns RvCatlist and
 * makes the Imgback view call onBackPressed through a debouncing click listener. unbind undoes
 * both and may run only once, because it nulls target first.
 */
package com.evtavia.autobackgroundchanger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityLifofCategory_ViewBinding implements Unbinder {
    public ActivityLifofCategory target;
    public View backButtonView;

    public ActivityLifofCategory_ViewBinding(final ActivityLifofCategory target2, View source) {
        this.target = target2;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // RecyclerView, so a mismatched layout fails at bind time.
        target2.RvCatlist = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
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
        ActivityLifofCategory target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RvCatlist = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
