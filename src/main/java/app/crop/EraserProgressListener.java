/*
 * EraserView callbacks used outside tutorial mode, both run on the UI thread: seek bar visibility
 * toggles the container, and step 5 only hides the offset seek bar, with no button highlighting.
 */
package app.crop;

import android.view.View;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;

public class EraserProgressListener implements EraserView.ActionListener {

	public final Activity_Edit_Eraser activity;

	public EraserProgressListener(Activity_Edit_Eraser eraser) {
		this.activity = eraser;
	}

	@Override
	public void onSeekbarVisibility(final int state) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
            public void run() {
				if (state == 0) {
					activity.rel_seek_container.setVisibility(View.GONE);
				}
				if (state == 1) {
					activity.rel_seek_container.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onActionStep(final int state) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
            public void run() {
				// All other step values are ignored here.
				if (state == 5) {
					activity.offsetSeekbarLayout.setVisibility(View.GONE);
				}
			}
		});
	}
}
