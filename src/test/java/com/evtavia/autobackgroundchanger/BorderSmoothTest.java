/*
 * Robolectric tests for Border_Smooth_Activity, which is started with no extras and reads its
 * input from static fields on Activity_Edit_Eraser. The setup fills those fields with a saved
 * solid blue source image and a 200x160 result that is transparent except for an opaque blue
 * square. Each test starts the activity through start(), which also runs pending main-thread work.
 * The tests drive the screen with hand-built MotionEvents on the seek bar and image, then check
 * the bitmap shown, the saved PNG, the started intents, toasts and whether the activity finishes.
 */
package com.evtavia.autobackgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.crop.border.touch.TouchListener;
import app.util.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class BorderSmoothTest {

    /**
     * The same object is handed to the activity as Activity_Edit_Eraser.resultBitmap, so the tests
     * compare the shown bitmap to it by identity to tell original from smoothed.
     */
    private Bitmap result;

    /** What Activity_Edit_Eraser sets before it starts this screen with no extras. */
    @Before
    public void setUpEraserResult() throws Exception {
        // The source is a solid blue image of the same size; the activity sees it only through the
        // PNG file that imageUri points to.
        Bitmap source = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A new ARGB_8888 bitmap starts fully transparent, so only the rectangle x 50..149, y
        // 40..119 becomes opaque blue; assertSoftEdges samples its border rows and columns.
        result = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        new Canvas(result).drawRect(50, 40, 150, 120, paint);
        Activity_Edit_Eraser.imageUri = Uri.fromFile(file);
        Activity_Edit_Eraser.imageWidth = 200;
        Activity_Edit_Eraser.imageHeight = 160;
        Activity_Edit_Eraser.resultBitmap = result;
        Activity_Edit_Eraser.bgIndex = 1;
        // The save path writes under external storage; saveThatCannotWriteSaysSoAndStays switches
        // this to unmounted for its first click.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs work
     * the screen posted while starting.
     */
    private static Border_Smooth_Activity start() {
        Border_Smooth_Activity activity = Robolectric.buildActivity(Border_Smooth_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Border_Smooth_Activity.class)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms, running every task due in that span,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * xy holds flat x,y pairs, so n = xy.length / 2; for example touch(ACTION_MOVE, 75, 100, 175,
     * 100) gives two pointers, and their ids equal their indices.
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0, precision is 1 on both axes, and meta, button,
        // device, edge and flag values are 0.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Sends down, move and up at the same x, halfway down the bar; the SeekBar takes its progress
     * from x, so x = 0 gives 0 and half the width gives a middle value.
     */
    private static void slide(SeekBar bar, float x) {
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, bar.getHeight() / 2f));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, bar.getHeight() / 2f));
    }

    /** Soft on all four sides of the 100x80 square, evenly (opposite sides alike), opaque inside. */
    private static void assertSoftEdges(Bitmap b) {
        // Samples the middle of each outermost row and column of the square: left x = 50, right x
        // = 149, top y = 40, bottom y = 119.
        int[] a = {Color.alpha(b.getPixel(50, 80)), Color.alpha(b.getPixel(149, 80)),
                Color.alpha(b.getPixel(100, 40)), Color.alpha(b.getPixel(100, 119))};
        for (int alpha : a) {
            assertTrue("edge alpha " + alpha, alpha > 0 && alpha < 255);
        }
        // Opposite sides may differ by at most 5 alpha levels, so the softening is symmetric.
        assertEquals(a[0], a[1], 5);
        assertEquals(a[2], a[3], 5);
        // The centre must stay exactly opaque blue and (10,10), far outside, must stay fully
        // transparent.
        assertEquals(Color.BLUE, b.getPixel(100, 80));
        assertEquals(0, Color.alpha(b.getPixel(10, 10)));
    }

    @Test
    public void smoothBorderSoftensTheEdgeAndKeepsTheInsideOpaque() {
        Border_Smooth_Activity activity = start();
        assertSoftEdges(Border_Smooth_Activity.smoothBorder(activity, result, 10));
    }

    @Test
    public void sliderAboveZeroShowsTheSmoothedResultAndZeroRestoresIt() throws Exception {
        Border_Smooth_Activity activity = start();
        // Before the slider moves, the view shows the very bitmap object from setup.
        assertSame(result, shown(activity.mainImage));
        SeekBar bar = activity.blurSeekBar;
        slide(bar, bar.getWidth() / 2f);
        assertTrue(bar.getProgress() > 0);
        // The smoothed image arrives later than the slide, so this polls up to 200 times, sleeping
        // 20 ms and idling each time (about 4 s), until the shown bitmap is no longer result.
        for (int i = 0; i < 200 && shown(activity.mainImage) == result; i++) {
            Thread.sleep(20);
            idle();
        }
        Bitmap smoothed = shown(activity.mainImage);
        assertSame(Border_Smooth_Activity.processedBitmap, smoothed);
        assertSoftEdges(smoothed);

        // Sliding back to 0 shows the original object again without any waiting.
        slide(bar, 0);
        assertEquals(0, bar.getProgress());
        assertSame(result, shown(activity.mainImage));
    }

    @Test
    public void saveWritesThePngAndOpensTheEditorWithItsPath() {
        Border_Smooth_Activity activity = start();
        activity.findViewById(R.id.save_image_btn).performClick();

        // getNextStartedActivity returns the recorded intent and removes it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evtavia.autobackgroundchanger.add.ActivityImageEditor",
                next.getComponent().getClassName());
        String path = next.getStringExtra("ImagePath");
        File saved = new File(path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".temp"), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(path);
        // The 200x160 result must come out with its longer side at 1000 (1000x800), with a blue
        // centre and a transparent corner, so the PNG keeps alpha.
        assertEquals(1000, Math.max(png.getWidth(), png.getHeight()));
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(0, Color.alpha(png.getPixel(0, 0)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        Border_Smooth_Activity activity = start();
        // The first click fails because storage is unmounted. After remounting, a plain file named
        // .temp blocks the folder, so the second click fails too: two error toasts, nothing
        // started, and the activity stays open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        activity.findViewById(R.id.save_image_btn).performClick();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".temp").createNewFile());
        activity.findViewById(R.id.save_image_btn).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoomThePicture() {
        Border_Smooth_Activity activity = start();
        ImageView image = activity.mainImage;
        float[] fit = new float[9];
        // The matrix after layout is the baseline that the drag and zoom are measured against.
        image.getImageMatrix().getValues(fit);

        // A one-finger drag by (30, 20) must shift the translation by exactly that much and leave
        // the scale unchanged.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        float[] moved = new float[9];
        image.getImageMatrix().getValues(moved);
        assertEquals(fit[Matrix.MTRANS_X] + 30, moved[Matrix.MTRANS_X], 0.01f);
        assertEquals(fit[Matrix.MTRANS_Y] + 20, moved[Matrix.MTRANS_Y], 0.01f);
        assertEquals(fit[Matrix.MSCALE_X], moved[Matrix.MSCALE_X], 0.001f);

        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A second pointer goes down at index 1, which is encoded into the action bits. The
        // fingers are 50 px apart; the move spreads them to 100 px, so the scale must double.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 75, 100, 175, 100));
        float[] zoomed = new float[9];
        image.getImageMatrix().getValues(zoomed);
        assertEquals(2 * fit[Matrix.MSCALE_X], zoomed[Matrix.MSCALE_X], 0.001f);

        // With the static TouchListener.enabled set to false, a drag of (100, 100) must leave the
        // translation where the zoom put it.
        TouchListener.enabled = false;
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 200));
        float[] still = new float[9];
        image.getImageMatrix().getValues(still);
        assertEquals(zoomed[Matrix.MTRANS_X], still[Matrix.MTRANS_X], 0.01f);
    }

    @Test
    public void theTileFollowsTheEraserBackground() {
        // bgIndex is read when the activity starts, so it is set first. The tile must match tbg2
        // rendered at the tile's size and differ from tbg.
        Activity_Edit_Eraser.bgIndex = 3;
        Border_Smooth_Activity activity = start();
        Bitmap tile = shown(activity.tileBackground);
        Bitmap tbg2 = ImageUtils.drawableToBitmap(activity, R.drawable.tbg2, tile.getWidth(), tile.getHeight());
        Bitmap tbg = ImageUtils.drawableToBitmap(activity, R.drawable.tbg, tile.getWidth(), tile.getHeight());
        assertTrue(tile.sameAs(tbg2));
        assertFalse(tile.sameAs(tbg));
    }

    @Test
    public void backFinishesAndTheMenuSharesTheApp() {
        Border_Smooth_Activity activity = start();
        // The share_app menu item sends an ACTION_SEND whose text contains a store link.
        shadowOf(activity).clickMenuItem(R.id.share_app);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/"));

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
