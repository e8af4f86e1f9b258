/*
 * Exercises the picture editor end to end under Robolectric. Each test starts from a 100 by 100
 * PNG cut-out written to external storage and handed over as the "ImagePath" extra. Taps go
 * through small helpers that click a view and then let the main looper run for half a second, so
 * posted layout and animation work finishes before the editor's public views are inspected.
 * Results are checked in three ways: by drawing the card view into a bitmap and reading or
 * counting its pixels, by reading the text view's paint and colours, and by decoding the PNG that
 * a confirmed save writes into the "Auto Background Changer" folder.
 */
package com.evtavia.autobackgroundchanger.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.autobackgroundchanger.ActivityLifofCategory;
import com.evtavia.autobackgroundchanger.ActivityLifofquotes;
import com.evtavia.autobackgroundchanger.R;
import com.evtavia.autobackgroundchanger.Share_Image_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.util.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The cut-out disc's colour. A pixel with exactly this value comes from the cut-out itself.
     */
    private static final int CUT = 0xFF5D4037;
    private ActivityImageEditor editor;

    /** Starts the editor as Border_Smooth_Activity does, on a cut-out: a brown disc on clear. */
    @Before
    public void start() throws Exception {
        // The disc has radius 40 around (50, 50), so the middle of the picture is always inside
        // it. This is why the tests read the centre pixel to find the cut-out.
        Bitmap cut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(CUT);
        new Canvas(cut).drawCircle(50, 50, 40, paint);
        File file = new File(Environment.getExternalStorageDirectory(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityImageEditor.class)
                .putExtra("ImagePath", file.getAbsolutePath());
        editor = Robolectric.buildActivity(ActivityImageEditor.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs everything that falls due in that
        // span, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void tap(int id) {
        tap(editor.findViewById(id));
    }

    private static void tap(View v) {
        // performClick returns true only when a click listener is attached, so tapping a view with
        // no listener fails here.
        assertTrue(v.performClick());
        idle();
    }

    private void tapRow(int listId, int position) {
        // The row must already be laid out. findViewHolderForAdapterPosition returns null
        // otherwise, and this line then throws.
        tap(((RecyclerView) editor.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView);
    }

    private static Bitmap draw(View v) {
        // The view must have a non-zero size, since createBitmap rejects an empty bitmap.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            // Only exact ARGB matches count, so blended or anti-aliased edge pixels are left out.
            n += pixel == color ? 1 : 0;
        }
        return n;
    }

    private static int hue(float h) {
        // Uses full saturation and value, so the colour bars' progress is expected to equal the
        // hue in degrees. For example, progress 120 gives hue 120.
        return Color.HSVToColor(new float[]{h, 1f, 1f});
    }

    /**
     * Opens the text tool and checks its layout: the text layer and its scroll panel show, the
     * save button hides, and the editing card comes up.
     */
    private void openText() {
        tap(R.id.lltext);
        assertEquals(View.VISIBLE, editor.Rltextview.getVisibility());
        assertEquals(View.VISIBLE, editor.txtscrollView.getVisibility());
        assertEquals(View.GONE, editor.imgdone.getVisibility());
        assertEquals(View.VISIBLE, editor.Cardtext.getVisibility());
    }

    @Test
    public void backgroundPickShowsUnderCutOutAndPanelToggles() {
        tap(R.id.llbackground);
        assertEquals(View.VISIBLE, editor.Rvthumbnails.getVisibility());
        tapRow(R.id.Rvthumbnails, 1);
        tap(R.id.llbackground);
        assertEquals(View.GONE, editor.Rvthumbnails.getVisibility());
        Bitmap card = draw(editor.cardScreen);
        // The corner pixel (2, 2) lies outside the disc, so it shows the picked background. The
        // centre still shows the cut-out drawn on top.
        assertEquals(0xFF43A047, card.getPixel(2, 2));
        assertEquals(CUT, card.getPixel(card.getWidth() / 2, card.getHeight() / 2));
    }

    @Test
    public void frameOverPictureAndNoneRemovesIt() {
        tap(editor.llframe);
        assertTrue(editor.llframe.isSelected());
        tapRow(R.id.Rvframelist, 2);
        Bitmap card = draw(editor.cardScreen);
        // The frame from row 2 covers the corner but leaves the centre showing the cut-out. Row 0
        // takes the frame away entirely.
        assertEquals(0xFF00E5FF, card.getPixel(1, 1));
        assertEquals(CUT, card.getPixel(card.getWidth() / 2, card.getHeight() / 2));
        tapRow(R.id.Rvframelist, 0);
        assertEquals(View.GONE, editor.imgBgblur.getVisibility());
        assertEquals(0, count(draw(editor.cardScreen), 0xFF00E5FF));
    }

    @Test
    public void stickerAndEmojiLandOnPictureAndCloseTheList() {
        tap(editor.llemoji);
        // Each pick closes the list, so the emoji button is tapped again before the second pick.
        // More than 100 matching pixels show that the sticker was drawn on the card.
        tapRow(R.id.Rvsticker_list, 0);
        assertEquals(View.GONE, editor.Rvsticker_list.getVisibility());
        assertTrue(count(draw(editor.cardScreen), 0xFFFF6D00) > 100);
        tap(editor.llemoji);
        tapRow(R.id.Rvsticker_list, 3);
        assertEquals(View.GONE, editor.Rvsticker_list.getVisibility());
        assertTrue(count(draw(editor.cardScreen), 0xFFFFEB3B) > 100);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void textTypedWithFontTextureAndRemove() {
        openText();
        assertEquals(editor.defaultText, editor.tvText.getText().toString());
        editor.edttext.setText("Hello");
        // The preview follows the edit field as it is typed, before OK is pressed.
        assertEquals("Hello", editor.tvText.getText().toString());
        tap(R.id.btnTextOk);
        assertEquals(View.GONE, editor.Cardtext.getVisibility());
        assertEquals(View.VISIBLE, editor.Rltextview.getVisibility());

        tap(editor.llTextstyle);
        RecyclerView fonts = editor.RvFontlist;
        tapRow(R.id.RvFontlist, 0);
        // assertSame requires the row's own Typeface object to be applied. getChildAt(i) is taken
        // to be row i because the font list is not scrolled.
        assertSame(((TextView) fonts.getChildAt(0)).getTypeface(), editor.tvText.getTypeface());
        tapRow(R.id.RvFontlist, 1);
        assertSame(((TextView) fonts.getChildAt(1)).getTypeface(), editor.tvText.getTypeface());
        assertNotEquals(((TextView) fonts.getChildAt(0)).getTypeface(), editor.tvText.getTypeface());

        tap(editor.lltextureshader);
        tapRow(R.id.Rvpatternlist, 1);
        assertTrue(editor.tvText.getPaint().getShader() instanceof BitmapShader);
        tapRow(R.id.Rvpatternlist, 0);
        // Row 0 clears the texture shader and puts the text colour back to white.
        assertNull(editor.tvText.getPaint().getShader());
        assertEquals(Color.WHITE, editor.tvText.getCurrentTextColor());

        tap(R.id.llremove);
        assertEquals(View.GONE, editor.tvText.getVisibility());
        // Removing hides the text and restores the default text for the next use.
        assertEquals(editor.defaultText, editor.tvText.getText().toString());
    }

    @Test
    public void textColoursGoToTheChosenPartAndGravityCycles() {
        openText();
        tap(editor.lltextureshader);
        ((SeekBar) editor.findViewById(R.id.seekBarTextColor)).setProgress(120);
        // Progress 120 on the texture panel's colour bar gives the text colour hue(120).
        assertEquals(hue(120), editor.tvText.getCurrentTextColor());

        // The border option opens the shared colour panel with only the border bar showing. The
        // shadow option swaps that for the shadow bar, and the background option swaps it for
        // seekBarColorPicker.
        tap(editor.llborder);
        assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());
        assertEquals(View.GONE, editor.seekBarColorPicker.getVisibility());
        editor.borderSeekbar.setProgress(240);
        tap(editor.llTextshadow);
        assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());
        assertEquals(View.GONE, editor.borderSeekbar.getVisibility());
        editor.seekBarshadowcolor.setProgress(300);
        assertEquals(hue(300), editor.tvText.getShadowColor());
        tap(editor.llTextbackground);
        editor.seekBarColorPicker.setProgress(60);
        // Each bar colours only its own part, so setting the background leaves the text at
        // hue(120).
        assertEquals(hue(120), editor.tvText.getCurrentTextColor());
        Bitmap text = draw(editor.tvText);
        // At mid height, the leftmost column of the drawn text view shows the border colour
        // hue(240). Four pixels in, it shows the background colour hue(60).
        assertEquals(hue(240), text.getPixel(0, text.getHeight() / 2));
        assertEquals(hue(60), text.getPixel(4, text.getHeight() / 2));
        // each colour option opens the panel (or switches it to itself) and a second tap closes it
        for (View option : new View[]{editor.llborder, editor.llTextshadow, editor.llTextbackground}) {
            tap(option);
            assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());
            tap(option);
            assertEquals(View.GONE, editor.Llcolor.getVisibility());
        }

        // Each tap on the gravity option moves to the next alignment: centre, left, top, right,
        // and then back to centre.
        int[] gravities = {Gravity.CENTER, Gravity.CENTER_VERTICAL | Gravity.LEFT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL | Gravity.RIGHT,
                Gravity.CENTER};
        for (int gravity : gravities) {
            tap(R.id.llgravity);
            assertEquals(gravity, editor.tvText.getGravity());
        }
    }

    @Test
    public void textDoneBecomesASticker() {
        openText();
        editor.edttext.setText("Hi");
        tap(editor.llTextbackground);
        editor.seekBarColorPicker.setProgress(60);
        // Before done, the text sits outside the card, so the card shows none of its background
        // colour. After done, the text is drawn onto the card as a sticker.
        assertEquals(0, count(draw(editor.cardScreen), hue(60)));
        tap(R.id.lltextdone);
        assertEquals(View.GONE, editor.Rltextview.getVisibility());
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        assertEquals(View.VISIBLE, editor.imgdone.getVisibility());
        assertTrue(count(draw(editor.cardScreen), hue(60)) > 100);
    }

    @Test
    public void paddingAndOpacityShowWithTheTextureAndTheStickerKeepsTheOpacity() {
        openText();
        editor.edttext.setText("Hi");
        tap(editor.llTextbackground);
        editor.seekBarColorPicker.setProgress(60);
        tap(editor.lltextureshader);
        assertTrue(editor.seekbartextpadding.isShown());
        assertTrue(editor.sbOpacitybar.isShown());
        editor.seekbartextpadding.setProgress(20);
        // Padding progress is in dp, so progress 20 becomes dpToPx(editor, 20) pixels on the top
        // edge.
        assertEquals(ImageUtils.dpToPx(editor, 20), editor.tvText.getPaddingTop());
        editor.sbOpacitybar.setProgress(60);
        // Opacity progress is a percentage, so 60 gives an alpha of 0.6.
        assertEquals(0.6f, editor.tvText.getAlpha(), 0.001f);
        idle();
        tap(R.id.lltextdone);

        Bitmap png = BitmapFactory.decodeFile(saveAnswering(DialogInterface.BUTTON_POSITIVE)[0].getPath());
        // the yellow text background at 60 % over the brown cut-out, never yellow itself
        assertEquals(0, count(png, hue(60)));
        int seen = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            // Worked blend: hue(60) is (255, 255, 0) and CUT is (93, 64, 55). Mixing 60 % over 40
            // % gives 0.6·255+0.4·93 ≈ 190, 0.6·255+0.4·64 ≈ 179 and 0.4·55 = 22 along the row 12
            // dp above the middle. A tolerance of 4 per channel allows for rounding.
            int c = png.getPixel(x, png.getHeight() / 2 - ImageUtils.dpToPx(editor, 12));
            seen += Math.abs(Color.red(c) - 190) < 4 && Math.abs(Color.green(c) - 179) < 4 && Math.abs(Color.blue(c) - 22) < 4 ? 1 : 0;
        }
        // The message carries the count if the check fails.
        assertTrue(String.valueOf(seen), seen > 10);
    }

    @Test
    public void quoteFromCategoryGoesIntoTheText() {
        openText();
        tap(R.id.llquotes);
        ShadowActivity.IntentForResult toCategory = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityLifofCategory.class.getName(), toCategory.intent.getComponent().getClassName());
        // The quotes button starts the category list for a result with request code 33, the same
        // code the category screen uses for its own quotes request.
        assertEquals(33, toCategory.requestCode);

        Activity category = Robolectric.buildActivity(ActivityLifofCategory.class, toCategory.intent).setup().get();
        idle();
        // getChildAt(0) is the first row on screen, which is the top entry of each list.
        tap(((RecyclerView) category.findViewById(R.id.RvCatlist)).getChildAt(0));
        ShadowActivity.IntentForResult toQuotes = shadowOf(category).getNextStartedActivityForResult();
        Activity quotes = Robolectric.buildActivity(ActivityLifofquotes.class, toQuotes.intent).setup().get();
        idle();
        TextView quote = ((RecyclerView) quotes.findViewById(R.id.RvCatlist)).getChildAt(0).findViewById(R.id.tvlbl);
        tap(quote);
        assertTrue(quotes.isFinishing());

        // The results are passed up by hand, from quotes to category and then from category to
        // editor, each with the intent that started that step.
        shadowOf(category).receiveResult(toQuotes.intent, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        assertTrue(category.isFinishing());
        shadowOf(editor).receiveResult(toCategory.intent, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        // The picked quote fills both the preview and the edit field.
        assertEquals(quote.getText().toString(), editor.tvText.getText().toString());
        assertEquals(quote.getText().toString(), editor.edttext.getText().toString());
    }

    /**
     * Picks background row 2, taps save, answers the confirmation dialog with the given button and
     * lists the output folder. listFiles gives null when the folder does not exist or is a plain
     * file.
     */
    private File[] saveAnswering(int button) {
        tap(R.id.llbackground);
        tapRow(R.id.Rvthumbnails, 2);
        tap(editor.imgdone);
        // Saving closes the background panel first.
        assertEquals(View.GONE, editor.Rvthumbnails.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(((AlertDialog) dialog).getButton(button));
        return new File(Environment.getExternalStorageDirectory(), "Auto Background Changer").listFiles();
    }

    @Test
    public void saveConfirmedWritesPictureAndOpensShare() {
        File[] saved = saveAnswering(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved picture keeps the card's width. It has the row 2 background in the corner and
        // the cut-out at the centre.
        assertEquals(editor.cardScreen.getWidth(), png.getWidth());
        assertEquals(0xFFFB8C00, png.getPixel(2, 2));
        assertEquals(CUT, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share_Image_Activity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's path under "ImagePath1".
        assertEquals(saved[0].getPath(), share.getStringExtra("ImagePath1"));
    }

    @Test
    public void saveThatCannotWriteSaysSoAndOpensNoShare() throws Exception {
        // A plain file with the folder's name keeps the folder from being created, so the save
        // cannot write. The test expects the save_error toast and no share screen.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Auto Background Changer").createNewFile());
        saveAnswering(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(editor.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveDeclinedWritesNothing() {
        File[] saved = saveAnswering(DialogInterface.BUTTON_NEGATIVE);
        // Declining leaves the folder either absent (null) or empty.
        assertTrue(saved == null || saved.length == 0);
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesPanelsThenTextThenLeaves() {
        tap(R.id.llbackground);
        // The back image first closes an open panel without leaving the editor.
        tap(R.id.imgback);
        assertEquals(View.GONE, editor.Rvthumbnails.getVisibility());
        assertFalse(editor.isFinishing());

        openText();
        // Back steps out one level at a time. The editing card closes first, then the text layer
        // closes and the scroll view returns. Only after that does the back image finish the
        // editor.
        editor.onBackPressed();
        idle();
        assertEquals(View.GONE, editor.Cardtext.getVisibility());
        assertEquals(View.VISIBLE, editor.Rltextview.getVisibility());
        editor.onBackPressed();
        assertEquals(View.GONE, editor.Rltextview.getVisibility());
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        assertFalse(editor.isFinishing());
        tap(R.id.imgback);
        assertTrue(editor.isFinishing());
    }
}
