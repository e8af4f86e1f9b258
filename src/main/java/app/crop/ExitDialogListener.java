/*
 * Exit confirmation click handler: whichever button was pressed, it closes the dialog, sends an
 * "ACTION_CLOSE" broadcast to any receiver registered for it, and finishes the start activity.
 */
package app.crop;

import android.content.DialogInterface;
import android.content.Intent;

import com.evtavia.autobackgroundchanger.Activity_Start_App;

public class ExitDialogListener implements DialogInterface.OnClickListener {

	public final Activity_Start_App activity;

	public ExitDialogListener(Activity_Start_App activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Broadcast a close request, then finish
		Intent i = new Intent("ACTION_CLOSE");
		this.activity.sendBroadcast(i);
		this.activity.finish();
	}
}
