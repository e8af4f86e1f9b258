// Small working replacement for a blur library that no registry serves.
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Draws another view, scaled down and blurred, stretched over itself. */
public class BlurringView extends View {
    /** The other view is drawn this many times smaller before blurring. */
    private static final int DOWNSCALE = 8;
    /** Box blur radius in downscaled pixels. */
    private static final int RADIUS = 2;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private View blurredView;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view whose picture this one shows blurred. */
    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null) {
            return;
        }
        // The downscale and blur radius are fixed here, while the library lets callers set them
        // through setDownsampleFactor and setBlurRadius.
        int w = Math.max(1, blurredView.getWidth() / DOWNSCALE);
        int h = Math.max(1, blurredView.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(w / (float) Math.max(1, blurredView.getWidth()), h / (float) Math.max(1, blurredView.getHeight()));
        blurredView.draw(smallCanvas);

        int[] pixels = new int[w * h];
        int[] pass = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        blur(pixels, pass, w, h, true);
        blur(pass, pixels, w, h, false);
        small.setPixels(pixels, 0, w, 0, 0, w, h);

        canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        small.recycle();
    }

    /** One box blur pass along rows (horizontal) or columns, edges clamped. */
    private static void blur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int c = horizontal ? in[line * w + j] : in[j * w + line];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = 2 * RADIUS + 1;
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
