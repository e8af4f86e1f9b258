/*
 * Opens or closes the frame list in the image editor. Every other visible panel is closed first,
 * the colour panel with GONE and the rest with slideDown. Then the frame tool is marked as
 * selected and the frame list is toggled. Unlike the border and pattern listeners, it leaves the
 * sliders and colorTarget unchanged.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Toggles the frame list visibility (hides other panels first).
 */
public class ToggleFrameListListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public ToggleFrameListListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.Llcolor.getVisibility() == View.VISIBLE) {
            editor.Llcolor.setVisibility(View.GONE);
        }
        // The frame list itself is part of the sweep, so an open list is slid down here before the
        // toggle below reads its visibility.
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
        // llframe is marked as the selected tool whether the list ends up open or closed.
        editor.selectTool(editor.llframe);
        // The toggle reads visibility after the sweep: GONE leads to slideUp, and any other state
        // to a further slideDown whose errors are only printed.
        if (editor.llframelist.getVisibility() == View.GONE) {
            editor.slideUp(editor.llframelist);
        } else {
            try {
                editor.slideDown(editor.llframelist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
