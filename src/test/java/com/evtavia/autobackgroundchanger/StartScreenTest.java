/*
 * Covers the start screen's first moments. With storage granted it shows its five buttons and no
 * dialog. Without it, a permission dialog leads to a request and, after a denial, to the app's
 * settings page. The photo button is checked to start an image picker, wrapped in a chooser, for a
 * result.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Grants both storage permissions only when asked, then builds the activity through resume. It
     * idles the main looper so that any dialog posted on start is showing before the test looks.
     */
    private Activity_Start_App start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Activity_Start_App activity = Robolectric.buildActivity(Activity_Start_App.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensWithItsButtonsAndNoDialogWhenStorageIsGranted() {
        Activity_Start_App activity = start(true);
        for (int id : new int[]{R.id.photo, R.id.gallery, R.id.mycreation, R.id.rateapp, R.id.rlmygallery}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // No dialog has been shown since the activity was built.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void permissionDialogAsksForBothAndOffersSettingsOnlyAfterADenial() {
        Activity_Start_App activity = start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before any denial, the dialog keeps its settings button hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.settings).getVisibility());

        dialog.findViewById(R.id.ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both permissions go out together in one request with code 100, and READ is listed before
        // WRITE.
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));

        // Robolectric does not answer permission requests itself. The denial is therefore
        // delivered by calling the callback directly with the same request code and permission
        // list.
        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog again = ShadowDialog.getLatestDialog();
        // A denial replaces the first dialog with a new one, which now shows the settings button
        // that opens the app details page.
        assertTrue(again != dialog && again.isShowing());
        View settings = again.findViewById(R.id.settings);
        assertEquals(View.VISIBLE, settings.getVisibility());
        settings.performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void photoButtonOpensAnImageChooser() {
        Activity_Start_App activity = start(true);
        activity.findViewById(R.id.photo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        // The picker is started for a result, so the chosen image comes back through
        // onActivityResult with request code 1.
        assertEquals(1, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}
