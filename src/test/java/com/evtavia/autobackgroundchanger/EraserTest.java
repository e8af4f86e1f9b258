/*
 * Drives Activity_Edit_Eraser under Robolectric on a picture written as PNG to a file Uri, the way
 * the trace screen hands its cut-out on. Each tool is checked by sending MotionEvents and reading
 * pixels of editView.getFinalBitmap(). The helpers turn 200x200 picture coordinates into pixels of
 * the view's bitmap through pad and k, which start() derives once editView exists. Every test that
 * uses at, pixel or stroke therefore calls start() first. Work that finishes later is awaited by
 * polling fields such as autoRunning or currentIndex while idling the main looper.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class EraserTest {

    /**
     * Two greens, left half BG and right half BG2, that are close enough for a wider auto
     * threshold to take both. SUBJECT is the red square that must survive every tool.
     */
    private static final int BG = 0xFF00A000, BG2 = 0xFF00D800, SUBJECT = Color.RED;
    private Activity_Edit_Eraser activity;
    /**
     * pad is 42 dp in pixels, the margin the view puts round the picture. k is the shown bitmap's
     * width divided by imageWidth plus both margins.
     */
    private float pad, k;

    /** A 200 x 200 picture: background BG (BG2 on the right half) and a red square 60..140, started
     * as Crop_View's SaveCropTask starts the eraser: a file Uri of PNG bytes. */
    private void start() throws Exception {
        // The red square covers 60..140 on both axes and straddles the green split at x = 100.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(BG);
        Paint paint = new Paint();
        paint.setColor(BG2);
        canvas.drawRect(100, 0, 200, 200, paint);
        paint.setColor(SUBJECT);
        canvas.drawRect(60, 60, 140, 140, paint);
        start(picture);
    }

    /**
     * PNG ignores the quality argument, so the bytes are lossless despite the file's name. The
     * controller is returned after setup so a test can drive the rest of the lifecycle itself.
     */
    private static ActivityController<Activity_Edit_Eraser> open(Bitmap picture) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), ".temp1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 10, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Edit_Eraser.class)
                .setData(Uri.fromFile(file));
        return Robolectric.buildActivity(Activity_Edit_Eraser.class, intent).setup();
    }

    private void start(Bitmap picture) throws Exception {
        activity = open(picture).get();
        // editView is null until the picture has loaded, so the helper waits for it before
        // measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> activity.editView != null);
        pad = ImageUtils.dpToPx(activity, 42);
        // Derived from the real bitmap width. With imageWidth 300 and a pad of 40, a
        // 760-pixel-wide bitmap gives k = 760 / 380 = 2.
        k = shown().getWidth() / (Activity_Edit_Eraser.imageWidth + 2 * pad);
    }

    /**
     * Sleeps before each idle, giving work on other threads time to post its result first.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Where a point of the 200 x 200 picture lies in the view's bitmap. */
    private float at(float p) {
        // imageWidth is used for both axes because the test picture is square. With imageWidth
        // 400, pad 40 and k 1, picture point 100 maps to 100 * 2 + 40 = 240.
        return (p * Activity_Edit_Eraser.imageWidth / 200f + pad) * k;
    }

    private Bitmap shown() {
        return activity.editView.getFinalBitmap();
    }

    private int pixel(float px, float py) {
        // Coordinates are truncated to whole pixels.
        return shown().getPixel((int) at(px), (int) at(py));
    }

    private void click(int id) {
        // Gives the button's posted work 100 ms of looper time.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** One finger through the picture points xy, held the offset (kept on screen) below the brush. */
    private void stroke(float... xy) {
        View view = activity.editView;
        // The brush is drawn the offset away from the finger, so every y is pushed down by it.
        // Dividing by the layout's scale keeps that offset the same on screen when zoomed.
        float off = activity.editView.getOffset() / activity.mainLayout.getScaleX();
        // n indexes the last pair. The loop sends DOWN at the first pair and MOVE at every later
        // one, and UP repeats the last point.
        int n = xy.length - 2;
        for (int i = 0; i <= n; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at(xy[i]), at(xy[i + 1]) + off, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at(xy[n]), at(xy[n + 1]) + off, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void undoOrRedo(int id, int index) throws InterruptedException {
        // The button must already be enabled; the helper then waits until editView's currentIndex
        // reaches the expected step.
        assertTrue(activity.findViewById(id).isEnabled());
        click(id);
        waitFor(() -> activity.editView.currentIndex == index);
    }

    @Test
    public void theCutOutLoadsOnTheTbgBackgroundAndBackLeaves() throws Exception {
        start();
        Bitmap bg = ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
        // The first background is 0xFFE0E0E0, the colour the background button comes back to after
        // a full cycle.
        assertEquals(0xFFE0E0E0, bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
        assertEquals(SUBJECT, pixel(100, 100));
        assertEquals(BG, pixel(20, 20));
        // Pixel (2, 2) lies in the pad margin outside the picture, which stays transparent.
        assertEquals(0, Color.alpha(shown().getPixel(2, 2)));
        assertFalse(activity.undoButton.isEnabled());
        click(R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithinTheFirstSecondLeavesWithNoImportDialog() throws Exception {
        // Back is pressed before any looper time passes, right after setup. The activity is then
        // destroyed, and two idle seconds must bring up no dialog.
        ActivityController<Activity_Edit_Eraser> controller = open(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        controller.get().findViewById(R.id.btn_back).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eraseClearsUnderTheBrushOnly() throws Exception {
        start();
        click(R.id.erase_btn);
        // An erase stroke runs down x = 20. Point 24 is still under the brush, but 45 is not, so
        // the brush reaches fewer than 25 picture pixels from its path.
        stroke(20, 20, 20, 180);
        assertEquals(0, Color.alpha(pixel(20, 100)));
        assertEquals(0, Color.alpha(pixel(24, 170)));
        assertEquals(BG, pixel(45, 100));
        assertEquals(SUBJECT, pixel(100, 100));
        assertEquals("1", activity.undoLabel.getText().toString());
        assertTrue(activity.undoButton.isEnabled());
    }

    @Test
    public void restoreBringsTheOriginalBack() throws Exception {
        start();
        click(R.id.erase_btn);
        // The line crosses the red square at x = 100, so restoring along the same line must bring
        // back the red and not leave it cleared.
        stroke(100, 30, 100, 170);
        assertEquals(0, Color.alpha(pixel(100, 100)));
        click(R.id.restore_btn);
        assertEquals(View.VISIBLE, activity.restoreIcon.getVisibility());
        stroke(100, 30, 100, 170);
        assertEquals(SUBJECT, pixel(100, 100));
        assertEquals(SUBJECT, pixel(97, 120));
        // The erase and the restore are kept as two separate history steps.
        assertEquals(2, activity.editView.history.size());
    }

    @Test
    public void autoRemovesThePlainBackgroundKeepsTheSubjectAndTheThresholdRunsItAgain() throws Exception {
        start();
        click(R.id.auto_btn);
        // A single tap at (20, 100) on BG clears BG, including (90, 20) left of the split. At the
        // default threshold it leaves BG2 and the red subject.
        stroke(20, 100);
        waitFor(() -> !activity.editView.autoRunning);
        assertEquals(1, ((android.widget.TextView) activity.findViewById(R.id.txt_threshold)).getLineCount());
        assertEquals(0, Color.alpha(pixel(20, 100)));
        assertEquals(0, Color.alpha(pixel(90, 20)));
        assertEquals(BG2, pixel(180, 100));
        assertEquals(SUBJECT, pixel(100, 100));

        // a wider threshold redoes the same step from the same point: the close green goes too
        View bar = activity.thresholdSeekBar;
        // Touches 75% of the way along the seekbar's track, measured inside its padding.
        float x = bar.getPaddingLeft() + 0.75f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // Releasing the seekbar starts the auto step again at once.
        assertTrue(activity.editView.autoRunning);
        waitFor(() -> !activity.editView.autoRunning);
        assertEquals(0, Color.alpha(pixel(180, 100)));
        assertEquals(0, Color.alpha(pixel(20, 100)));
        assertEquals(SUBJECT, pixel(100, 100));
        // The re-run replaces the step instead of adding one.
        assertEquals(1, activity.editView.history.size());
    }

    /** Counts the pixels of the shown picture whose red, green and blue lie within 30 of colour and
     * whose alpha is above minAlpha. */
    private int count(int colour, int minAlpha) {
        Bitmap b = shown();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int n = 0;
        for (int c : pixels) {
            int dr = Color.red(c) - Color.red(colour), dg = Color.green(c) - Color.green(colour), db = Color.blue(c) - Color.blue(colour);
            // Within 30 means the squared distances summed over red, green and blue are at most
            // 900. A pixel 20 off in two channels (800) counts; one 20 off in all three (1200)
            // does not.
            n += Color.alpha(c) > minAlpha && dr * dr + dg * dg + db * db <= 900 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void autoRemovesAFeatheredGroundAtEveryAlpha() throws Exception {
        // like the trace screen's cut-out: a red subject in a yellow ground that fades out from it
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // d is the distance beyond the square 60..140, measured as the larger of the two
                // axis distances. Alpha falls as 255 - 254*d/60 in integer steps: d = 1 gives 251
                // and d = 60 at the picture edge gives 1, so no ground pixel is fully transparent.
                int d = Math.max(0, Math.max(Math.abs(x - 100), Math.abs(y - 100)) - 40);
                picture.setPixel(x, y, d == 0 ? SUBJECT : Color.argb(255 - 254 * d / 60, 255, 255, 0));
            }
        }
        start(picture);
        // The opaque red pixels counted before the auto step are the figure it must keep.
        int subject = count(SUBJECT, 254);
        click(R.id.auto_btn);
        // The tap at (100, 50) has d = 10, so it lands on yellow with alpha 213.
        stroke(100, 50);
        waitFor(() -> !activity.editView.autoRunning);
        // No yellow above alpha 16 may remain, however faint it was.
        assertEquals(0, count(Color.YELLOW, 16));
        assertEquals(subject, count(SUBJECT, 254));
        assertEquals(SUBJECT, pixel(100, 100));
    }

    @Test
    public void lassoKeepsTheInsideOrRemovesIt() throws Exception {
        start();
        click(R.id.lasso_btn);
        // A lasso round 50..150. In lasso mode the offset seekbar is gone.
        stroke(50, 50, 150, 50, 150, 150, 50, 150);
        assertEquals(View.GONE, activity.offsetSeekbarLayout.getVisibility());
        // inside_cut_lay keeps what the lasso encloses and clears the rest: 30 is cleared while 55
        // and 100 stay.
        click(R.id.inside_cut_lay);
        assertEquals(0, Color.alpha(pixel(30, 100)));
        assertEquals(BG, pixel(55, 100));
        assertEquals(SUBJECT, pixel(100, 100));

        stroke(80, 80, 120, 80, 120, 120, 80, 120);
        // outside_cut_lay clears the enclosed 80..120 instead, leaving 70 red.
        click(R.id.outside_cut_lay);
        assertEquals(0, Color.alpha(pixel(100, 100)));
        assertEquals(SUBJECT, pixel(70, 100));
        assertEquals(BG, pixel(55, 100));
        assertEquals(2, activity.editView.history.size());
    }

    @Test
    public void undoAndRedoGiveTheSamePixelsAgainAndANewStepDropsTheRedo() throws Exception {
        start();
        // Copies are taken so each snapshot stays fixed whatever later steps do to the shown
        // bitmap.
        Bitmap original = shown().copy(Bitmap.Config.ARGB_8888, false);
        click(R.id.erase_btn);
        stroke(20, 20, 180, 180);
        Bitmap first = shown().copy(Bitmap.Config.ARGB_8888, false);
        stroke(180, 20, 20, 180);
        Bitmap second = shown().copy(Bitmap.Config.ARGB_8888, false);

        // With two strokes, currentIndex is 1. One undo gives 0, and a second gives -1, before any
        // step.
        undoOrRedo(R.id.btn_undo, 0);
        assertTrue(shown().sameAs(first));
        assertEquals("Undoing...", shadowOf((android.app.ProgressDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage());
        undoOrRedo(R.id.btn_undo, -1);
        assertTrue(shown().sameAs(original));
        assertFalse(activity.undoButton.isEnabled());
        // After two undos both steps wait to be redone.
        assertEquals("2", activity.redoLabel.getText().toString());
        undoOrRedo(R.id.btn_redo, 0);
        assertTrue(shown().sameAs(first));
        undoOrRedo(R.id.btn_redo, 1);
        assertTrue(shown().sameAs(second));
        assertFalse(activity.redoButton.isEnabled());

        undoOrRedo(R.id.btn_undo, 0);
        // A new stroke after an undo replaces the undone step, so the history holds two steps and
        // redo turns off.
        stroke(100, 20, 100, 180);
        assertEquals(2, activity.editView.history.size());
        assertFalse(activity.redoButton.isEnabled());
    }

    @Test
    public void saveHandsTheSourceMaskedByTheEditOn() throws Exception {
        start();
        click(R.id.erase_btn);
        stroke(100, 20, 100, 180);
        click(R.id.save_image_btn);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // Saving starts Border_Smooth_Activity and leaves the result in the static resultBitmap,
        // at the picture's full size.
        assertEquals(Border_Smooth_Activity.class.getName(), next.getComponent().getClassName());
        Bitmap result = Activity_Edit_Eraser.resultBitmap;
        int w = Activity_Edit_Eraser.imageWidth;
        assertEquals(w, result.getWidth());
        assertEquals(Activity_Edit_Eraser.imageHeight, result.getHeight());
        // w is used for y too because the picture is square. The erased line runs through w/2,
        // while picture x 80, 20 and 180 keep red, BG and BG2.
        assertEquals(0, Color.alpha(result.getPixel(w / 2, w / 2)));
        assertEquals(SUBJECT, result.getPixel(w * 80 / 200, w / 2));
        assertEquals(BG, result.getPixel(w / 10, w / 10));
        assertEquals(BG2, result.getPixel(w * 9 / 10, w * 9 / 10));
    }

    @Test
    public void theBrushButtonMakesTheBrushSquare() throws Exception {
        start();
        click(R.id.erase_btn);
        click(R.id.btn_brush);
        assertFalse(activity.editView.roundBrush);
        stroke(30, 100);
        // a corner of the square, outside the round brush of the same size
        float r = 20 / k * 200f / Activity_Edit_Eraser.imageWidth * 0.85f;
        assertEquals(0, Color.alpha(pixel(30 + r, 100 + r)));
        click(R.id.btn_brush);
        assertTrue(activity.editView.roundBrush);
        stroke(30, 30);
        assertEquals(BG, pixel(30 + r, 30 + r));
    }

    @Test
    public void theBackgroundButtonCyclesTheBackgrounds() throws Exception {
        start();
        int[] colours = {0xFFBBDEFB, 0xFFF8BBD0, 0xFFFFF9C4, 0xFFC8E6C9, 0xFFBBDEFB, 0xFFE0E0E0};
        for (int i = 0; i < colours.length; i++) {
            click(R.id.btn_bg);
            // bgIndex runs 2, 3, 4, 5, 6 and then wraps to 1, where the colour is the starting
            // grey again.
            assertEquals((i + 1) % 6 + 1, Activity_Edit_Eraser.bgIndex);
            Bitmap bg = ((BitmapDrawable) activity.backgroundImage.getDrawable()).getBitmap();
            assertEquals(colours[i], bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
        }
    }

    @Test
    public void theToolRowSlidesDownAndUp() throws Exception {
        start();
        click(R.id.rel_down);
        // One second of looper time lets the slide animation finish before the visibilities are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.upButtonsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.downButtonsLayout.getVisibility());
        click(R.id.btn_up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.upButtonsLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.downButtonsLayout.getVisibility());
    }

    @Test
    public void zoomMovesAndPinchesTheLayoutAndTheBrushKeepsItsSizeOnScreen() throws Exception {
        start();
        click(R.id.zoom_btn);
        View layout = activity.mainLayout;
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        // A drag in zoom mode moves the whole layout by exactly the finger's travel. The picture's
        // own pixels stay where they were in the view's bitmap.
        assertEquals(30, layout.getTranslationX(), 0.01f);
        assertEquals(20, layout.getTranslationY(), 0.01f);
        assertEquals(BG, pixel(20, 20));

        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        c[0].x = x - 25; c[0].y = y; c[1].x = x + 25; c[1].y = y;
        // Two pointers 50 apart are put down one after the other, then moved to 100 apart, which
        // doubles the scale.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, props, c, 0, 0, 1, 1, 0, 0, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, c, 0, 0, 1, 1, 0, 0, 0, 0));
        c[0].x = x - 50; c[1].x = x + 50;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, props, c, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2f, layout.getScaleX(), 0.01f);

        // the erase brush (radius 20 on screen) now covers 10 picture pixels of the view
        click(R.id.erase_btn);
        stroke(20, 20, 20, 180);
        // At scale 2 the brush reaches about half of r into the picture. A point 0.4r from the
        // stroke is cleared, while one 0.7r away keeps BG.
        float r = 20 / k * 200f / Activity_Edit_Eraser.imageWidth;
        assertEquals(0, Color.alpha(pixel(20 + r * 0.4f, 100)));
        assertEquals(BG, pixel(20 + r * 0.7f, 100));
    }
}
