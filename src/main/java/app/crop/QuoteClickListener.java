/*
 * Click handler for a category row: opens ActivityLifofquotes with the row's index in the "quotes"
 * extra, started for a result with request code 33, so the owning activity receives the chosen
 * quote.
 */
package app.crop;

import android.content.Intent;
import android.view.View;

import com.evtavia.autobackgroundchanger.ActivityLifofCategory;
import com.evtavia.autobackgroundchanger.ActivityLifofquotes;

public class QuoteClickListener implements View.OnClickListener {

	public final ActivityLifofCategory.CategoryAdapter owner;
	public final int quoteIndex;

	public QuoteClickListener(ActivityLifofCategory.CategoryAdapter adapter, int index) {
		owner = adapter;
		quoteIndex = index;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(owner.activity, ActivityLifofquotes.class);
		i.putExtra("quotes", quoteIndex);
		owner.activity.startActivityForResult(i, 33);
	}
}
