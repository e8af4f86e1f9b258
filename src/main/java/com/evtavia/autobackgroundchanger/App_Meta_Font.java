/*
 * A text view that, when inflated with XML attributes, replaces its typeface with the
 * font_ori_4.otf asset.
 */
package com.evtavia.autobackgroundchanger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class App_Meta_Font extends AppCompatTextView {
    public static final int[] textAttrs = {android.R.attr.textSize, android.R.attr.text, android.R.attr.textColor};
    public App_Meta_Font(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null){
            // The font is loaded only when attrs is non-null, and createFromAsset throws if the
            // asset file is missing. Recycling the TypedArray frees it for reuse.
            TypedArray a = getContext().obtainStyledAttributes(attrs, textAttrs);
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "font_ori_4.otf");
            setTypeface(myTypeface);
            a.recycle();
        }
    }
}
