/*
 * Drives the quote picker through two activities under Robolectric. The category list is opened,
 * and a row tap is captured as a start-for-result request. The quotes list is then built from that
 * request's intent, and its result is fed back into the category screen with receiveResult. The
 * first test follows a picked quote from the quotes list back out of the category screen. The
 * second checks that the back images close each screen and that a cancelled pick leaves the
 * category list running.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * Scrolls first so that rows beyond the first screen get laid out.
     * findViewHolderForAdapterPosition returns null for a row with no view yet, which would fail
     * here with a NullPointerException. The 100 ms idle lets the scroll and the layout pass run.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.RvCatlist);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoryTapOpensItsQuotesAndThePickedQuoteReachesTheCaller() {
        ActivityLifofCategory category = Robolectric.buildActivity(ActivityLifofCategory.class).setup().get();
        View morning = row(category, 2);
        TextView title = morning.findViewById(R.id.tvlbl);
        assertEquals("Good Morning thoughts", title.getText().toString());
        // The category title is expected to use a custom typeface, not the default one.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        morning.findViewById(R.id.llview).performClick();
        ShadowActivity.IntentForResult request = shadowOf(category).getNextStartedActivityForResult();
        assertEquals(33, request.requestCode);
        assertEquals(ActivityLifofquotes.class.getName(), request.intent.getComponent().getClassName());
        // The category's adapter position travels as the int extra "quotes", so row 2 sends 2.
        assertEquals(2, request.intent.getIntExtra("quotes", -1));

        ActivityLifofquotes quotes = Robolectric.buildActivity(ActivityLifofquotes.class, request.intent).setup().get();
        // The list holds exactly the morning quotes, one row for each entry.
        assertEquals(quotes.morningQuotes.length, ((RecyclerView) quotes.findViewById(R.id.RvCatlist)).getAdapter().getItemCount());
        TextView quote = row(quotes, 1).findViewById(R.id.tvlbl);
        assertEquals(quotes.morningQuotes[1], quote.getText().toString());
        quote.performClick();
        assertTrue(quotes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quotes).getResultCode());

        // receiveResult looks up the request code from the intent that was started, so
        // request.intent itself is passed back along with the quotes screen's result data.
        shadowOf(category).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(quotes).getResultIntent());
        assertTrue(category.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        // The category screen relays the quote it got back to whoever opened it, under the same
        // "quotes" extra.
        assertEquals(quotes.morningQuotes[1], shadowOf(category).getResultIntent().getStringExtra("quotes"));
    }

    @Test
    public void backImageLeavesAndACancelledPickKeepsTheCategoriesOpen() {
        ActivityLifofCategory category = Robolectric.buildActivity(ActivityLifofCategory.class).setup().get();
        // Row 16 lies beyond the first screen, which is why row() scrolls to it. Its pick is
        // expected to open the special-day list, whose first entry shows at row 0.
        row(category, 16).performClick();
        ShadowActivity.IntentForResult request = shadowOf(category).getNextStartedActivityForResult();
        ActivityLifofquotes quotes = Robolectric.buildActivity(ActivityLifofquotes.class, request.intent).setup().get();
        assertEquals(quotes.specialDayQuotes[0], ((TextView) row(quotes, 0).findViewById(R.id.tvlbl)).getText().toString());

        quotes.findViewById(R.id.Imgback).performClick();
        assertTrue(quotes.isFinishing());
        // A cancelled result with no data must not finish the category list.
        shadowOf(category).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(category.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per looper turn

        category.findViewById(R.id.Imgback).performClick();
        assertTrue(category.isFinishing());
    }
}
