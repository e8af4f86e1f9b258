package app.crop;

import com.evtavia.autobackgroundchanger.Activity_Start_App;

public class StartAdListener extends d.c.b.a.a.c_2 {

	public final Activity_Start_App activity;

	public StartAdListener(Activity_Start_App activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Empty override, so u(int) calls do nothing here.
	 */
	@Override
	public void u(int i) {
	}
}
