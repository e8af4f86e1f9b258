/*
 * Runs border smoothing as a task: run() puts the result of Border_Smooth_Activity.smoothBorder in
 * slot 0 of the shared array, then dismisses the progress dialog, so that slot is filled before
 * anything runs on dismiss.
 */
package app.crop;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.evtavia.autobackgroundchanger.Border_Smooth_Activity;

public class BorderBitmapTask implements Runnable {

	public final Border_Smooth_Activity activity;
	/**
	 * One-element holder shared with the dismiss listener; slot 0 receives the smoothed bitmap.
	 */
	public final Bitmap[] bitmaps;
	public final Bitmap bitmap;
	public final int index;
	public final ProgressDialog progressDialog;


	public BorderBitmapTask(Border_Smooth_Activity activity, Bitmap[] bitmaps, Bitmap bitmap, int index, ProgressDialog progressDialog) {
		this.activity = activity;
		this.bitmaps = bitmaps;
		this.bitmap = bitmap;
		this.index = index;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {

		// Read processed result into field
		bitmaps[0] = Border_Smooth_Activity.smoothBorder(
				activity, bitmap, index);

		// When finished, close after progress bar
		progressDialog.dismiss();
	}
}
