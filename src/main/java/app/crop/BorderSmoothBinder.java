package app.crop;

import com.evtavia.autobackgroundchanger.Border_Smooth_Activity;
import com.squareup.otto.Bus;

import app.crop.border.BorderPresenter;

/**
 * Holds the activity and the otto bus for BorderPresenter.
 */
public class BorderSmoothBinder implements BorderPresenter {

	public final Border_Smooth_Activity activity;
	public final Bus bus;

	public BorderSmoothBinder(Border_Smooth_Activity activity, Bus bus) {
		this.activity = activity;
		this.bus = bus;
	}
}
