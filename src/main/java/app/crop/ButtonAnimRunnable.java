/*
 * Drives one tutorial step on the eraser screen: for steps 1 to 5, run() pulses a button layout
 * with the activity's scaleAnimation and changes which buttons are enabled, so the user is led
 * from one tool to the next.
 */
package app.crop;

import android.view.View;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;

public class ButtonAnimRunnable implements Runnable {

	public final Activity_Edit_Eraser activity;
	public final int step;

	public ButtonAnimRunnable(Activity_Edit_Eraser eraser, int step) {
		activity = eraser;
		this.step = step;
	}


	// Highlights and enables the buttons for the given step
	@Override
	public void run() {
		// Each step is tested by its own if, so a value outside 1 to 5 changes nothing.
		if (step == 2) {
			activity.lassoButtonLayout.startAnimation(activity.scaleAnimation);
			activity.lassoButton.setEnabled(true);
			activity.autoButton.setEnabled(false);
		}
		if (step == 1) {
			activity.restoreButtonLayout.startAnimation(activity.scaleAnimation);
			activity.restoreButton.setEnabled(true);
			activity.eraseButton.setEnabled(false);
		}
		if (step == 4) {
			activity.zoomButtonLayout.startAnimation(activity.scaleAnimation);
			activity.zoomButton.setEnabled(true);
			activity.restoreButton.setEnabled(false);
		}
		// Step 3 first stops the inside and outside cut pulsing, then moves the highlight to the
		// erase button.
		if (step == 3) {
			activity.outsideCutLayout.clearAnimation();
			activity.insideCutLayout.clearAnimation();
			activity.eraseButtonLayout.startAnimation(activity.scaleAnimation);
			activity.eraseButton.setEnabled(true);
			activity.lassoButton.setEnabled(false);
		}
		// Step 5 enables no button; it pulses both cut layouts, hides the offset seek bar and
		// stops the zoom button animation.
		if (step == 5) {
			activity.outsideCutLayout.startAnimation(activity.scaleAnimation);
			activity.insideCutLayout.startAnimation(activity.scaleAnimation);
			activity.offsetSeekbarLayout.setVisibility(View.GONE);
			activity.zoomButton.clearAnimation();
		}
	}
}
