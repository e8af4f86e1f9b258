/*
 * Ad listener bound to the start activity; every callback except onAdFailedToLoad keeps
 * AdListener's default behavior.
 */
package app.crop;

import com.evtavia.autobackgroundchanger.Activity_Start_App;
import com.google.android.gms.ads.AdListener;

public class StartAdListener extends AdListener {

	public final Activity_Start_App activity;

	public StartAdListener(Activity_Start_App activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Empty override, so onAdFailedToLoad(int) calls do nothing here.
	 */
	@Override
	public void onAdFailedToLoad(int i) {
	}
}
