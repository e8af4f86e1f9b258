/*
 * Background loader for the eraser screen. It decodes the picked image, fits it to the screen,
 * keeps a mutable copy in sourceBitmap and records imageWidth and imageHeight. Then it pads
 * pendingBitmap with a transparent 42 dp margin and fits it again. The outcome is reported only
 * through importFailed and by dismissing the progress dialog, which marks the end of loading.
 */
package app.crop;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;

import app.util.ImageUtils;

public class ImageLoadTask implements Runnable {

	public final Activity_Edit_Eraser activity;
	public final ProgressDialog progressDialog;

	public ImageLoadTask(Activity_Edit_Eraser activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}


	/*
	 * Image processing routine
	 */
	@Override
	public void run() {

		// Any exception, including a null decode reaching getWidth, lands in the catch and sets
		// importFailed.
		try {
            // The longer screen side is passed as the decode target, so the result suits either
            // orientation.
            activity.pendingBitmap = ImageUtils.decodeSampled(Activity_Edit_Eraser.imageUri, activity,
                    (activity.screenWidth > activity.screenHeight ? activity.screenWidth
                            : activity.screenHeight));
            StringBuilder log = new StringBuilder();
            log.append(activity.pendingBitmap.getWidth()).append(" ").append(activity.screenWidth)
                    .append(" Resizing Image ");
            // Inside this block only an image strictly smaller than the screen on both sides
            // reaches scaleToFit, such as 500×400 on 1080×1920; one that matches a side exactly is
            // left as it is.
            if (activity.pendingBitmap.getWidth() <= activity.screenWidth
                    && activity.pendingBitmap.getHeight() <= activity.screenHeight) {
                log.append(false).append(" ").append(activity.pendingBitmap.getHeight()).append(" ")
                        .append(activity.screenHeight);
                Log.i("texting", log.toString());
                if (activity.pendingBitmap.getWidth() > activity.screenWidth
                        || activity.pendingBitmap.getHeight() > activity.screenHeight
                        || ((activity.pendingBitmap.getWidth() < activity.screenWidth)
                        && (activity.pendingBitmap.getHeight() < activity.screenHeight))) {
                    activity.pendingBitmap = ImageUtils.scaleToFit(activity.pendingBitmap,
                            activity.screenWidth, activity.screenHeight);
                }
            }
            Log.i("texting", log.append(true).append(" ")
                    .append(activity.pendingBitmap.getHeight()).append(" ")
                    .append(activity.screenHeight).toString());
			// Fitted again in every case; a null result here marks the import as failed.
			activity.pendingBitmap = ImageUtils.scaleToFit(activity.pendingBitmap,
					activity.screenWidth, activity.screenHeight);
			if (activity.pendingBitmap == null) {
                // importFailed is checked when the progress dialog closes.
                activity.importFailed = true;
			} else {
                // A mutable copy of the unpadded image is taken before padding and kept as
                // sourceBitmap.
                activity.sourceBitmap = activity.pendingBitmap.copy(
                        activity.pendingBitmap.getConfig(), true);
                // Must match the 42 dp used by EraserSetupListener, which rebuilds its bitmaps
                // from the same sizes.
                int padding = ImageUtils.dpToPx(activity, 42);
                // The static sizes hold the unpadded image size, not the padded one.
                Activity_Edit_Eraser.imageWidth = (activity.pendingBitmap.getWidth());
                Activity_Edit_Eraser.imageHeight = (activity.pendingBitmap.getHeight());
                // Padded canvas: 1000×800 with 100 px padding gives 1200×1000, with the image at
                // (100,100) and a transparent margin.
                Bitmap tmpBitmap = Bitmap.createBitmap(Activity_Edit_Eraser.imageWidth
                        + padding + padding, Activity_Edit_Eraser.imageHeight + padding
                        + padding, activity.pendingBitmap.getConfig());
                Canvas canvas = new Canvas(tmpBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                canvas.drawBitmap(activity.pendingBitmap, padding, padding, null);
                activity.pendingBitmap = tmpBitmap;
                // Padding can push the bitmap past the screen, so it is fitted again when a side
                // exceeds the screen or both sides are smaller.
                if (activity.pendingBitmap.getWidth() > activity.screenWidth
                        || activity.pendingBitmap.getHeight() > activity.screenHeight
                        || ((activity.pendingBitmap.getWidth() < activity.screenWidth)
                        && (activity.pendingBitmap.getHeight() < activity.screenHeight))) {
                    activity.pendingBitmap = ImageUtils.scaleToFit(activity.pendingBitmap,
                            activity.screenWidth, activity.screenHeight);
                }
			}

			// Keeps the progress dialog up for at least one more second after loading.
			Thread.sleep(1000);
		} catch (Throwable t) {
			t.printStackTrace();
            activity.importFailed = true;
			this.progressDialog.dismiss();
		}

		// Finally close the Progressdialog
		this.progressDialog.dismiss();
	}
}
