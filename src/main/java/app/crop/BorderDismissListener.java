/*
 * Runs when the smoothing progress dialog closes: takes the bitmap left in slot 0 of the shared
 * array, stores it in the static processedBitmap and shows it in the activity's mainImage.
 */
package app.crop;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.evtavia.autobackgroundchanger.Border_Smooth_Activity;

public class BorderDismissListener implements DialogInterface.OnDismissListener {

	public final Border_Smooth_Activity activity;
	public final Bitmap[] bitmaps;

	public BorderDismissListener(Border_Smooth_Activity activity, Bitmap[] bitmaps) {
		this.activity = activity;
		this.bitmaps = bitmaps;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// After progressbar, fill in the processed bitmap
		activity.mainImage.setImageBitmap(Border_Smooth_Activity.
				processedBitmap = bitmaps[0]);
	}
}
