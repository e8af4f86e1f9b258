/*
 * Handles a dialog button by sending feedback through the start activity and storing pref_app_rate
 * as false, using PrefsManager's single static instance. The listener that runs first creates that
 * instance.
 */
package app.crop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.evtavia.autobackgroundchanger.Activity_Start_App;

public class FeedbackListener implements DialogInterface.OnClickListener {

	public final Activity_Start_App activity;

	public FeedbackListener(Activity_Start_App activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // Sends feedback by email, then turns off the rating flag.
        Activity_Start_App.sendFeedbackEmail(activity);

		// Edit shared preference
		Context context = this.activity.getApplicationContext();
		// Creates the shared PrefsManager lazily from the application context.
		if (PrefsManager.instance == null) {
			PrefsManager.instance = new PrefsManager(context);
		}
		// Same key and value as RateAppListener, so either button leaves the same stored state.
		SharedPreferences.Editor editor = PrefsManager.instance.preferences.edit();
		// commit writes synchronously, so the flag is stored before the handler returns.
		editor.putBoolean("pref_app_rate", false);
		editor.commit();
	}
}
