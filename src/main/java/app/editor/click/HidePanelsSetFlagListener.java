/*
 * Closes every open editor panel, resets the tools and records that the panels are hidden, without
 * leaving the screen. Visible panels are closed in a fixed order: the colour panel by setting it
 * GONE and the rest through slideDown. The first four closes are guarded by try/catch blocks that
 * only print. The sweep matches the back listener's and differs only in what follows it.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Hides all panels, resets the tools, then sets the panels-hidden flag.
 */
public class HidePanelsSetFlagListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public HidePanelsSetFlagListener(ActivityImageEditor editor) {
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
        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        // resetTools runs only after the whole sweep has returned; an exception from an unguarded
        // slideDown above skips both this call and the flag.
        editor.resetTools();
        // Set last, so panelsHidden becomes true only after the sweep and resetTools have
        // returned; any code holding the shared editor can read it.
        editor.panelsHidden = true;
    }
}
