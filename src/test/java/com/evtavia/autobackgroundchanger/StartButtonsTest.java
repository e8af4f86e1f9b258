/*
 * Checks the start screen's rating dialog and its creations, share and rate buttons. Each test
 * gets a fresh application with both storage permissions already granted, so no permission dialog
 * gets in the way and the back press or button taps reach the code under test. Robolectric records
 * the started activities, broadcasts and toasts, and the tests read them back afterwards.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.crop.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartButtonsTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.evtavia.autobackgroundchanger";

    Application app;
    Activity_Start_App start;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // Granting storage up front keeps the start screen from opening its permission dialog,
        // which would otherwise be the latest dialog instead of the rate dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the app keeps one PrefsManager for the process; each test has a fresh application
        PrefsManager.instance = null;
        start = Robolectric.buildActivity(Activity_Start_App.class).setup().get();
    }

    /**
     * Presses back to bring up the rate dialog, clicks the given button and lets posted work run.
     * It then returns the next activity started, or null when the button started none.
     */
    private Intent pressInRateDialog(int button) {
        start.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void rateDialogRatesSendsFeedbackOrClosesTheApp() {
        // The "pref_app_rate" flag is read straight from the "app_prefs" file. It is set to true
        // before each of the first two presses, and both the store and the feedback buttons are
        // expected to clear it.
        SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("pref_app_rate", true).commit();
        Intent store = pressInRateDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(prefs.getBoolean("pref_app_rate", true));

        prefs.edit().putBoolean("pref_app_rate", true).commit();
        Intent chooser = pressInRateDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent in EXTRA_INTENT, and the mail text must carry
        // the app version line.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.0\n"));
        assertFalse(prefs.getBoolean("pref_app_rate", true));
        assertFalse(start.isFinishing());

        // The neutral button starts nothing; instead it sends an ACTION_CLOSE broadcast and
        // finishes the start screen.
        assertEquals(null, pressInRateDialog(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("ACTION_CLOSE", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(start.isFinishing());
    }

    @Test
    public void creationsShareAndRateButtons() {
        start.findViewById(R.id.mycreation).performClick();
        // The creations button opens the creations screen by its class name.
        assertEquals(MyCreation_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        start.findViewById(R.id.rlmygallery).performClick();
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with the word "image" followed directly by the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("image" + STORE));

        start.findViewById(R.id.rateapp).performClick();
        assertEquals(STORE, shadowOf(start).getNextStartedActivity().getDataString());

        // with nothing to open the store page, a toast says so
        shadowOf(app).checkActivities(true);
        // After checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, which drives the toast path. The expected text keeps its
        // leading space.
        start.findViewById(R.id.rateapp).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
