/*
 * Runs when the text is removed. A single click closes every panel that is showing, using
 * slideDown for all but the colour bar, which is hidden at once, before tvText is reset.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Restores the default text and hides the text view (hides all panels first).
 */
public class RemoveTextClickListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public RemoveTextClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.Llcolor.getVisibility() == View.VISIBLE) {
            editor.Llcolor.setVisibility(View.GONE);
        }
        if (editor.llframelist.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.llframelist);
        }
        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        // Errors from sliding these two lists are printed and skipped, so the panels after them
        // are still closed.
        if (editor.llpatternlist.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.llpatternlist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (editor.Rvsticker_list.getVisibility() == View.VISIBLE) {
            try {
                editor.slideDown(editor.Rvsticker_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Rvthumbnails is the same view as bottomPanel and Rvstickerlist the same as
        // Rvsticker_list, as onCreate sets them. slideDown leaves a view VISIBLE until its
        // animation ends, so these checks still see those views as visible.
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
        // The text is restored before the view is hidden, so the next time it is shown it starts
        // from defaultText.
        editor.tvText.setText(editor.defaultText);
        editor.tvText.setVisibility(View.GONE);
    }
}
