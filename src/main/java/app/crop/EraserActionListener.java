/*
 * Tutorial-mode callbacks for EraserView: seek bar visibility changes are posted to the UI thread,
 * and each action step goes to Activity_Edit_Eraser.postButtonUpdate, which advances the button
 * highlighting.
 */
package app.crop;

import android.view.View;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;

public class EraserActionListener implements EraserView.ActionListener {

	public final Activity_Edit_Eraser activity;

	public EraserActionListener(Activity_Edit_Eraser eraser) {
		this.activity = eraser;
	}

	@Override
	public void onSeekbarVisibility(final int state) {
		this.activity.runOnUiThread(new Runnable() {
			@Override
            public void run() {
				// State 0 hides the container and 1 shows it; other values leave it unchanged.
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
	public void onActionStep(int n) {
		Activity_Edit_Eraser.postButtonUpdate(activity, n);
	}
}
