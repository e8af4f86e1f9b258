/*
 * Exercises the path from a picked picture to the eraser under Robolectric. Activity_Start_App
 * sends the picked file to uCrop and then sends uCrop's result to Crop_View. There, finger drags
 * on a SelectionView build an outline that Done saves as a transparent cut-out before opening
 * Activity_Edit_Eraser. The helpers write a red-and-blue test image into the app's files dir, pump
 * the main looper until a condition holds, and replay drags as MotionEvents. The outline lives in
 * the static SelectionView.points, so the tests read it through the class rather than through a
 * view.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.crop.SelectionView;

@RunWith(RobolectricTestRunner.class)
public class CropFlowTest {

    /**
     * Fills a w x h bitmap red, then paints blue only where clipRect lets it (x from w/2 to w). It
     * writes the bitmap in the given format into the files dir and returns the file. For w = 400
     * the split lies at x = 200; for an odd w such as 5, integer division puts it at x = 2.
     */
    private static File writeImage(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy even at quality 100, which is why the crop test checks colour ranges
            // while the PNG tests compare exact colours.
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /**
     * Polls up to 500 times, about 10 seconds of sleeps, and fails the test if done never turns
     * true. The sleep gives work on other threads time to post back before the next idle.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedImageIsCroppedByUCropThenOpensTheTraceScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity_Start_App start = Robolectric.buildActivity(Activity_Start_App.class).setup().get();
        File picked = writeImage("picked.jpg", 400, 300, Bitmap.CompressFormat.JPEG);

        // Simulates the picker returning a file Uri under request code 1. The start screen must
        // answer by launching uCrop for a result with request code 69.
        start.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult toCrop = shadowOf(start).getNextStartedActivityForResult();
        // Empties the started-activity queue so the later getNextStartedActivity calls see only
        // what the uCrop result and the error result start.
        shadowOf(start).clearNextStartedActivities();
        assertEquals(69, toCrop.requestCode);
        assertEquals(UCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked), toCrop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        File destination = new File(start.getCacheDir(), "destination.jpg");
        assertEquals(Uri.fromFile(destination), toCrop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));

        // a square ratio and a size limit make uCrop really crop (without them it copies)
        Intent options = new Intent(toCrop.intent)
                .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f).putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
                .putExtra(UCrop.EXTRA_MAX_SIZE_X, 150).putExtra(UCrop.EXTRA_MAX_SIZE_Y, 150);
        // Robolectric does not really launch the activity for the result, so uCrop is built here
        // from the same intent plus the options.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, options).setup().get();
        GestureCropImageView image = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // The crop menu item is clicked only once the crop view holds a decoded bitmap.
        idleUntil(() -> image.getViewBitmap() != null);
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        idleUntil(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals(Uri.fromFile(destination), UCrop.getOutput(result));
        Bitmap cropped = BitmapFactory.decodeFile(destination.getPath());
        // A 400x300 input at 1:1 gives a centred 300x300 square spanning x 50..350, which is
        // scaled down to the 150 limit. The colour split at x = 200 therefore lands at x = 75, and
        // the sampled pixels at 20 and 130 sit 55 pixels to either side of it.
        assertEquals(150, cropped.getWidth());
        assertEquals(150, cropped.getHeight());
        // the centred square keeps red on its left and blue on its right
        assertTrue(Color.red(cropped.getPixel(20, 75)) > 200 && Color.blue(cropped.getPixel(20, 75)) < 60);
        assertTrue(Color.blue(cropped.getPixel(130, 75)) > 200 && Color.red(cropped.getPixel(130, 75)) < 60);

        // The cropped result must start Crop_View with the destination file as its data.
        start.onActivityResult(69, Activity.RESULT_OK, result);
        Intent trace = shadowOf(start).getNextStartedActivity();
        assertEquals(Crop_View.class.getName(), trace.getComponent().getClassName());
        assertEquals(Uri.fromFile(destination), trace.getData());
        Crop_View screen = Robolectric.buildActivity(Crop_View.class, trace).setup().get();
        // The trace screen staying open shows it accepted the cropped file.
        assertFalse(screen.isFinishing());

        // An error result with the same request code must start nothing.
        start.onActivityResult(69, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new Throwable("bad image")));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /**
     * Writes the photo as lossless PNG so exact colour assertions hold, then opens Crop_View on it
     * and runs its posted work.
     */
    private static Crop_View openTraceScreen(int w, int h) throws Exception {
        File photo = writeImage("photo.png", w, h, Bitmap.CompressFormat.PNG);
        Crop_View screen = Robolectric.buildActivity(Crop_View.class, new Intent().setData(Uri.fromFile(photo))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Drags a finger through the given fractions of the image, without returning to the start. */
    private static void trace(SelectionView view, float[][] corners) {
        // Corners are fractions that are scaled by the view's imageWidth and imageHeight. Each
        // segment is sent as 20 steps at f = 0, 1/20 … 19/20, so a corner is reached only as the
        // start of the next segment, or by the final ACTION_UP. With w = 300 and x going from 0.25
        // to 0.75, the moves run 75, 82.5 … 217.5.
        float w = view.imageWidth, h = view.imageHeight;
        long t = SystemClock.uptimeMillis();
        int action = MotionEvent.ACTION_DOWN;
        for (int c = 0; c < corners.length - 1; c++) {
            for (int s = 0; s < 20; s++) {
                float f = s / 20f;
                float x = w * (corners[c][0] + f * (corners[c + 1][0] - corners[c][0]));
                float y = h * (corners[c][1] + f * (corners[c + 1][1] - corners[c][1]));
                // Each event is stamped 16 ms after the previous one. The looper is idled after
                // every event so the view's posted updates run in order.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, action, x, y, 0));
                action = MotionEvent.ACTION_MOVE;
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        float[] end = corners[corners.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, w * end[0], h * end[1], 0));
    }

    @Test
    public void doneSavesTheTracedCutOutAndOpensTheEraserWithIt() throws Exception {
        Crop_View screen = openTraceScreen(300, 300);
        // three sides of a box; the fourth closes back to the first point
        trace(screen.cropView, new float[][]{{0.25f, 0.3f}, {0.75f, 0.3f}, {0.75f, 0.8f}, {0.25f, 0.8f}});
        // lifting the finger closed the outline on its first point, and a new drag adds nothing
        int n = SelectionView.points.size();
        // The last point equals the first, so the outline was closed when the finger lifted.
        assertEquals(SelectionView.points.get(0), SelectionView.points.get(n - 1));
        trace(screen.cropView, new float[][]{{0.1f, 0.1f}, {0.2f, 0.2f}});
        assertEquals(n, SelectionView.points.size());

        // Done must show a progress dialog at once. After a second of looper time, the eraser has
        // been started and the dialog is gone.
        screen.doneButton.performClick();
        assertTrue(screen.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent eraser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_Edit_Eraser.class.getName(), eraser.getComponent().getClassName());
        File saved = new File(eraser.getData().getPath());
        // The cut-out is written into a .temp folder under external storage, and its path comes
        // back as the eraser intent's data.
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".temp"), saved.getParentFile());
        assertFalse(screen.progressDialog.isShowing());

        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        int w = png.getWidth(), h = png.getHeight();
        // trimmed to the box and its feathered edge, not the whole image
        assertTrue(w + "x" + h, w < 0.85f * screen.bitmapWidth && h < 0.85f * screen.bitmapHeight);
        // inside: the photo, opaque (the middle of the box is red on the left, blue on the right)
        assertEquals(Color.RED, png.getPixel(w / 2 - 20, h / 2));
        assertEquals(Color.BLUE, png.getPixel(w / 2 + 20, h / 2));
        // outside, past the feather at each corner: transparent
        for (int[] p : new int[][]{{0, 0}, {w - 1, 0}, {0, h - 1}, {w - 1, h - 1}}) {
            assertEquals(p[0] + "," + p[1], 0, Color.alpha(png.getPixel(p[0], p[1])));
        }
    }

    @Test
    public void doneThatCannotWriteTheCutOutSaysSoAndStays() throws Exception {
        // A plain file named .temp sits where the cut-out's folder goes, so the save cannot write.
        // Only three corners are traced because lifting the finger closes the outline.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".temp").createNewFile());
        Crop_View screen = openTraceScreen(300, 300);
        trace(screen.cropView, new float[][]{{0.25f, 0.3f}, {0.75f, 0.3f}, {0.75f, 0.8f}});
        screen.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed save shows the save_error toast, starts nothing, and still dismisses the
        // dialog.
        assertEquals(screen.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void aTinyPictureOpensGrownAndAThinOneKeepsItsMagnifier() throws Exception {
        // A 5x5 photo is shown grown to a bitmap more than 100 pixels wide.
        assertTrue(openTraceScreen(5, 5).bitmapWidth > 100);
        Crop_View thin = openTraceScreen(400, 60);
        SelectionView view = thin.cropView;
        // At 400x60, the shown image is less tall than the magnifier square.
        assertTrue(view.imageHeight < view.zoomSize);
        View window = thin.getWindow().getDecorView();
        // One frame is drawn first, as a device would before the touch, so the magnifier has a
        // picture to sample.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // The magnifier bitmap is clamped to the image height rather than to zoomSize.
        assertEquals(view.imageHeight, ((BitmapDrawable) thin.magnifierImage.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void theMagnifierShowsThePictureRoundTheFingerWhileTracingAndResetKeepsThePicturePut() throws Exception {
        Crop_View screen = openTraceScreen(300, 300);
        SelectionView view = screen.cropView;
        int[] before = new int[2], after = new int[2];
        view.getLocationInWindow(before);
        View window = screen.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        long t = SystemClock.uptimeMillis();
        // along y = 150, a frame drawn before each event as a device draws one
        for (int i = 0; i <= 10; i++) {
            window.draw(new Canvas(frame));
            // The finger moves from x = 60 to 160 in steps of 10 along y = 150, with a frame drawn
            // before each event.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 60 + 10 * i, 150, 0));
            assertEquals(View.VISIBLE, screen.magnifierImage.getVisibility());
        }
        // the finger is at (160, 150): the magnifier's square from (110, 100) is red left of x = 150, blue right of it
        Bitmap zoom = ((BitmapDrawable) screen.magnifierImage.getDrawable()).getBitmap();
        assertEquals(view.zoomSize, zoom.getWidth());
        // Offsets 30 and 20 inside the square map to picture point (140, 120), left of the split,
        // and offsets 50 and 20 map to (160, 120), right of it.
        assertEquals(Color.RED, zoom.getPixel(30, 20));
        assertEquals(Color.BLUE, zoom.getPixel(50, 20));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 160, 150, 0));
        // Lifting the finger hides the magnifier but keeps its space.
        assertEquals(View.INVISIBLE, screen.magnifierImage.getVisibility());

        screen.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.cropView.getLocationInWindow(after);
        // Reset must not move the tracing view within the window.
        assertArrayEquals(before, after);
    }

    @Test
    public void resetAndCloseDiscardTheOutlineAndBackLeaves() throws Exception {
        Crop_View screen = openTraceScreen(300, 300);
        float[][] outline = {{0.2f, 0.2f}, {0.7f, 0.3f}, {0.5f, 0.7f}};
        trace(screen.cropView, outline);
        assertFalse(SelectionView.points.isEmpty());
        screen.resetButton.performClick();
        // Reset empties the outline at once, with no looper idling needed.
        assertTrue(SelectionView.points.isEmpty());

        trace(screen.cropView, outline);
        screen.closeButton.performClick();
        assertTrue(SelectionView.points.isEmpty());
        // Close also empties the outline and hides closeViewLayout.
        assertEquals(View.INVISIBLE, screen.closeViewLayout.getVisibility());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
