package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evtavia.autobackgroundchanger.ActivityLifofquotes;

/**
 * Returns the tapped quote to the calling screen under the "quotes" extra, then finishes.
 */
public class QuoteSelectListener implements View.OnClickListener {

	public final ActivityLifofquotes.QuotesAdapter owner;
	public final int quoteIndex;

	public QuoteSelectListener(ActivityLifofquotes.QuotesAdapter adapter, int index) {
		owner = adapter;
		quoteIndex = index;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();

		i.putExtra("quotes", owner.quotes[quoteIndex]);
		// Set result and finish this Activity
		owner.activity.setResult(Activity.RESULT_OK, i);
		owner.activity.finish();

		// Returns early when no interstitial is held or its isLoaded() check fails.
		if (ActivityLifofquotes.interstitialAd == null || !ActivityLifofquotes.interstitialAd.isLoaded()) {
			return;
		}

		// Show the ad
		ActivityLifofquotes.interstitialAd.show();
	}
}
