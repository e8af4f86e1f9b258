/*
 * Called with each native ad that loads; it stores the ad on the start activity, replacing any
 * earlier one, and makes the ad container visible.
 */
package app.crop.listeners;

import android.view.View;

import com.evtavia.autobackgroundchanger.Activity_Start_App;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps a delivered native ad in the start screen and shows its container.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	public final Activity_Start_App activity;

	public NativeAdLoadedListener(Activity_Start_App activity) {
		this.activity = activity;
	}

	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
		activity.nativeAd = ad;
		activity.nativeAdContainer.setVisibility(View.VISIBLE);
	}
}
