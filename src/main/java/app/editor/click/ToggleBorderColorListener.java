/*
 * Opens or closes the colour panel for the text border. Every other open panel is closed first and
 * the border tool is marked as selected. Among the sliders, only borderSeekbar is left showing.
 * The final check slides Llcolor up or down, and colorTarget is set to "T_bcolor" so that the next
 * click here can tell the panel was last opened for the border.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Toggles the color panel for the text border (hides all other panels first).
 */
public class ToggleBorderColorListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public ToggleBorderColorListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Open for another part, Llcolor is set GONE at once, so the check at the end slides it up
        // again with this part's slider. Open for the border, it stays and is slid down there.
        if (editor.Llcolor.getVisibility() == View.VISIBLE && !"T_bcolor".equals(editor.colorTarget)) {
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
        editor.selectTool(editor.llborder);
        // The padding, opacity, shadow colour and colour picker sliders are hidden, so the panel
        // shows only the border slider.
        editor.seekbartextpadding.setVisibility(View.GONE);
        editor.sbOpacitybar.setVisibility(View.GONE);
        editor.seekBarshadowcolor.setVisibility(View.GONE);
        editor.seekBarColorPicker.setVisibility(View.GONE);
        editor.borderSeekbar.setVisibility(View.VISIBLE);
        // Decides from the state left by the first check: GONE means the panel opens, and VISIBLE
        // means it was already open for the border and now closes.
        if (editor.Llcolor.getVisibility() == View.GONE) {
            editor.slideUp(editor.Llcolor);
        } else {
            editor.slideDown(editor.Llcolor);
        }
        // Set after the toggle on both paths, so closing the panel still records the border as the
        // last target.
        editor.colorTarget = "T_bcolor";
    }
}
