/*
 * Toggles the bottom panel. It hides the color row and slides down each other open panel, list and
 * the text card, then slides the bottom panel up when it is gone and down otherwise. It selects no
 * tool.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class ToggleBottomPanelClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public ToggleBottomPanelClickListener(ActivityImageEditor editor) {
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
        // Exceptions from these first four closes are printed and the click continues; the later
        // closes have no try.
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
        // The bottom panel is left out of the closing pass above, so this check sees its state
        // from before the click and each click flips it.
        if (editor.bottomPanel.getVisibility() == View.GONE) {
            editor.slideUp(editor.bottomPanel);
        } else {
            editor.slideDown(editor.bottomPanel);
        }
    }
}
