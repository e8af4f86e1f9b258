package app.crop;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

	/**
	 * Not created here; callers fill it when it is still null.
	 */
	static public PrefsManager instance;
	public SharedPreferences preferences;


	// This is the constructor to initialize a SharedPreferences object
	public PrefsManager(Context context) {
		// Private preferences file named app_prefs.
		preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
	}
}
