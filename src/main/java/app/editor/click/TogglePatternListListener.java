/*
 * Opens or closes the text texture (pattern) list and sets the colour target to the text. Other
 * visible panels are closed first, with bottomPanel closed ahead of the pattern list itself. Then
 * the texture tool is selected, the padding and opacity sliders are made visible and the list is
 * toggled. colorTarget becomes "T_tcolor", which the border listener treats as not its own on its
 * next click.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Toggles the pattern/texture list visibility (hides other panels first).
 */
public class TogglePatternListListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public TogglePatternListListener(ActivityImageEditor editor) {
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
        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        // The pattern list is part of the sweep, so an open list is slid down here before the
        // toggle below reads it.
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

        editor.selectTool(editor.lltextureshader);
        // the text's padding and opacity sliders sit in this panel; the colour tools hide them
        editor.seekbartextpadding.setVisibility(View.VISIBLE);
        editor.sbOpacitybar.setVisibility(View.VISIBLE);
        // GONE opens the list with slideUp; any other state closes it, and errors are only
        // printed.
        if (editor.llpatternlist.getVisibility() == View.GONE) {
            editor.slideUp(editor.llpatternlist);
        } else {
            try {
                editor.slideDown(editor.llpatternlist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set after the toggle on both paths, so even closing the list leaves the text as the
        // colour target.
        editor.colorTarget = "T_tcolor";
    }
}
