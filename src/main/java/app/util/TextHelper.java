/*
 * Two stateless helpers, one joining strings and one applying a colour resource to a TextView.
 */
package app.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small text helpers shared by the screens.
 */
public class TextHelper {

    /** The two texts one after the other. */
    public static String concat(String first, String second) {
        // Java's + writes a null argument as the text null.
        return first + second;
    }

    /** Sets the colour resource colorRes as textView's text colour. */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
