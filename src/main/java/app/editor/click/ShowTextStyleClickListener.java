/*
 * Toggles the font list from a click on the text-style tool. It first hides the color row and
 * slides down each open panel, list, text card and bottom panel. Then it marks the tool selected
 * and slides the font list up when it is gone, down otherwise.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class ShowTextStyleClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public ShowTextStyleClickListener(ActivityImageEditor editor) {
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

        // From here on no try surrounds slideDown, so an exception ends the click before the tool
        // is selected or the font list changes.
        if (editor.Rvsticker_list.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.Rvsticker_list);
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
        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        editor.selectTool(editor.llTextstyle);
        // RvFontlist was slid down above when visible, so whether this opens it depends on the
        // visibility slideDown sets right away.
        if (editor.RvFontlist.getVisibility() == View.GONE) {
            editor.slideUp(editor.RvFontlist);
        } else {
            editor.slideDown(editor.RvFontlist);
        }
    }
}
