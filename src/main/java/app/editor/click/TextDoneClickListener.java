/*
 * Ends text editing. It closes every open panel, switches from the text scroll view to the main
 * one, hides Rltextview and shows the done image. It then turns the styled text view into a bitmap
 * sticker on the sticker view. finishTextSticker captures tvText through its drawing cache, puts
 * the view's alpha on the resulting drawable and adds it centred.
 */
package app.editor.click;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Finalizes text editing: hides panels, rasterizes text view to bitmap sticker.
 */
public class TextDoneClickListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public TextDoneClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.Llcolor.getVisibility() == View.VISIBLE) {
            try {
                editor.Llcolor.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (editor.llframelist.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.llframelist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (editor.llpatternlist.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.llpatternlist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        if (editor.Rvsticker_list.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.Rvsticker_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (editor.Rvthumbnails.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Rvthumbnails);
        }
        if (editor.Rvstickerlist.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Rvstickerlist);
        }
        if (editor.RvFontlist.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.RvFontlist);
        }
        if (editor.Cardtext.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Cardtext);
        }
        editor.switchViews(editor.txtscrollView, editor.scrollView);
        editor.Rltextview.setVisibility(View.GONE);
        editor.imgdone.setVisibility(View.VISIBLE);
        // Called last, after the panels and views above have been changed, so the bitmap is
        // captured from tvText in that final state.
        finishTextSticker();
    }

    /**
     * Rasterize the styled text into a bitmap sticker on the image editor.
     */
    private void finishTextSticker() {
        Bitmap textBitmap = null;
        try {
            // Enabling the drawing cache lets getDrawingCache return a bitmap of tvText as it is
            // currently drawn.
            editor.tvText.setDrawingCacheEnabled(true);
            textBitmap = Bitmap.createBitmap(editor.tvText.getDrawingCache());
            // Posted to the main thread's looper to run one second later; it is posted only if the
            // capture above did not throw.
            new Handler().postDelayed(new DelayedTextRefreshTask(editor), 1000);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError or any Exception, textBitmap stays null and the stack trace is
            // only printed; the sticker below is still built from it.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        StickerView stickerView = editor.stickerView;
        BitmapDrawable text = new BitmapDrawable(editor.getResources(), textBitmap);
        // The drawing cache leaves the view's own alpha (the opacity slider) out, so the drawable takes it.
        text.setAlpha(Math.round(editor.tvText.getAlpha() * 255));
        DrawableSticker imageText = new DrawableSticker(text);
        // Added centred; addSticker waits for the view's layout itself
        stickerView.addSticker(imageText, Sticker.Position.CENTER);
    }
}
