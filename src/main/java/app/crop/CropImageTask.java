/*
 * Cuts the traced outline out of the crop screen's original bitmap, trims the empty margins and
 * shows the result, then schedules the save step. The outline comes from the static
 * SelectionView.points and is drawn as a blurred filled shape on a new bitmap of bitmapWidth by
 * bitmapHeight. The original is then painted through that shape, so only pixels under the shape
 * keep their colour. The trimmed bitmap goes to croppedImageView. SaveCropTask runs half a second
 * later, posted through a Handler on the current thread, which needs a Looper.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.widget.ImageView;

import com.evtavia.autobackgroundchanger.Crop_View;

public class CropImageTask implements Runnable {
    public final Crop_View cropView;

    public CropImageTask(Crop_View cropView) {
        this.cropView = cropView;
    }

    @Override
    public void run() {
        if (SelectionView.isActive()){
            System.out.println("boolean_valuetrue");
        }
        System.out.println("ImageCrop=-=-=-=-=-");
        // Takes the original's pixel config, but the size comes from the view's bitmapWidth and
        // bitmapHeight fields rather than from the bitmap.
        cropView.croppedBitmap = Bitmap.createBitmap(cropView.bitmapWidth, cropView.bitmapHeight, cropView.originalBitmap.getConfig());
        Canvas canvas = new Canvas(cropView.croppedBitmap);
        Paint paint = new Paint();
        // A blur radius of 25 softens the mask's border, so the cut-out fades at its edge instead
        // of ending sharply.
        paint.setMaskFilter(new BlurMaskFilter(25.0F, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        Path path = new Path();
        // The path starts at the first traced point, and each lineTo runs on from the one before.
        for (int i = 0; i < SelectionView.points.size(); i++) {
            if (i == 0) path.moveTo(SelectionView.points.get(i).x, SelectionView.points.get(i).y);
            path.lineTo(SelectionView.points.get(i).x, SelectionView.points.get(i).y);
        }
        System.out.println("points" + SelectionView.points.size());
        canvas.drawPath(path, paint);
        // SRC_IN keeps the drawn image only where the mask already has alpha, scaled by that
        // alpha, so everything outside the outline stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropView.originalBitmap, 0.0F, 0.0F, paint);
        ImageView croppedImageView = cropView.croppedImageView;
        Bitmap bitmap = cropView.croppedBitmap;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // trim the transparent borders around the selection
        int left = 0;
        for (int x = 0; x < width && left == 0; x++) {
            for (int y = 0; y < height; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    left = x;
                    break;
                }
            }
        }
        int right = 0;
        for (int x = width - 1; x >= 0 && right == 0; x--) {
            int y = 0;
            while (y < height) {
                try {
                    if (bitmap.getPixel(x, y) == 0) {
                        y++;
                        continue;
                    }
                    right = x;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        int top = 0;
        for (int y = 0; y < height && top == 0; y++) {
            for (int x = 0; x < width; x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    top = y;
                    break;
                }
            }
        }
        // height is reused as the row counter for the bottom scan, starting from the last row.
        height--;
        int bottom = 0;
        for (; height >= 0 && bottom == 0; height--) {
            for (int x = 0; x < width; x++) {
                if (bitmap.getPixel(x, height) != 0) {
                    bottom = height;
                    break;
                }
            }
        }
        // The region's width is right - left and its height is bottom - top. Example: content
        // found from column 40 to 240 and row 30 to 130 gives a 200 by 100 bitmap starting at (40,
        // 30).
        croppedImageView.setImageBitmap(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top));
        // The save step draws the screen's layout, so it runs after this bitmap has been set and a
        // 500 ms delay has passed.
        new Handler().postDelayed(new SaveCropTask(this.cropView), 500);
    }
}
