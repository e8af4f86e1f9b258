/*
 * Renders the launch screen once and reports what it shows, as a manual check with no assertions.
 * After setup and one idle of the main looper, the window's decor view is drawn into a bitmap and
 * saved as a PNG. Its visible texts are then printed, followed by those of any dialog still
 * showing on top.
 */
package com.evtavia.autobackgroundchanger;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: `mvn -q test -Dtest=StartApp` (surefire's default patterns
 * skip this class in `mvn test`). Draws the start screen to a PNG (-Dscreenshot, default
 * target/start.png) and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity_Start_App activity = Robolectric.buildActivity(Activity_Start_App.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so each side is at least 1 pixel in case
        // the decor view has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory is not created here, so the write throws if the parent folder is
        // missing.
        File out = new File(System.getProperty("screenshot", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        printTexts(root);
        // Dialogs live in their own window, so they are not reached by walking the activity's
        // decor view and are printed separately.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Walks the view tree depth first, and an invisible view is skipped together with all its
     * children. A view prints its text when it is a non-empty TextView, otherwise its content
     * description if one is set.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Shows: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("Shows: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
