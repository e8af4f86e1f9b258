/*
 * Static bitmap helpers with no shared state. Each call converts dp to pixels or builds a new
 * bitmap from a resource, a uri or another bitmap, sized for its caller.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

/**
 * The project's image helper: dp to px, fitting, covering and decoding bitmaps.
 */
public class ImageUtils {

    /** dp to px for the context's display density. */
    public static int dpToPx(Context context, int dp) {
        // Example: 2 dp at density 2.75 is 5.5, which rounds to 6.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Scales bitmap to fit inside width x height keeping its aspect; null when it can't. */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        // Example: 4000 x 3000 into 1080 x 1920 gives scale 0.27 and a 1080 x 810 result; Math.max
        // keeps each side at least 1.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** A width x height bitmap covered by the drawable resId. */
    public static Bitmap drawableToBitmap(Context context, int resId, int width, int height) {
        // The drawable is stretched to exactly width x height, whatever its own aspect.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Decodes the drawable resId. */
    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Decodes uri, sampled down by powers of two until its longer side is about maxSide. */
    public static Bitmap decodeSampled(Uri uri, Context context, int maxSide) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // Reads the size only, without allocating pixels; a second stream is opened below
                // because this one has been read.
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: a 4000 x 3000 picture with maxSide 1000 goes from sample 1 to 2 to 4, then
            // stops because 4000 / 8 = 500, and decodes at 1000 x 750.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure, such as a uri that cannot be opened, gives null instead of an
            // exception.
            return null;
        }
    }
}
