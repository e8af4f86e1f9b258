package app.crop;

import com.evtavia.autobackgroundchanger.Border_Smooth_Activity;

/**
 * Holds the activity and the b_2 source for BorderSmoothCallback.
 */
public class BorderSmoothBinder implements BorderSmoothCallback {

	public final Border_Smooth_Activity activity;
	public final d.f.a.b_2 source;

	public BorderSmoothBinder(Border_Smooth_Activity activity, d.f.a.b_2 source) {
		this.activity = activity;
		this.source = source;
	}
}
