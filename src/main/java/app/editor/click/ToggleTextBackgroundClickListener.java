/*
 * Opens or closes the color row for the text background, with the same steps as the shadow tool
 * but for the target "T_bgcolor". The row is hidden first only when it served another target, and
 * every other open panel slides down. The background tool is selected and the color picker bar is
 * the only one of five bars left visible. The row then toggles before the target is stored in
 * colorTarget.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class ToggleTextBackgroundClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public ToggleTextBackgroundClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        // A null colorTarget does not equal the constant, so it counts as another target and the
        // row is hidden.
        if (editor.Llcolor.getVisibility() == View.VISIBLE && !"T_bgcolor".equals(editor.colorTarget)) {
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
        editor.sbOpacitybar.setVisibility(View.GONE);
        editor.borderSeekbar.setVisibility(View.GONE);
        editor.seekBarshadowcolor.setVisibility(View.GONE);
        editor.selectTool(editor.llTextbackground);
        editor.seekbartextpadding.setVisibility(View.GONE);
        // The background uses seekBarColorPicker, while the shadow tool shows seekBarshadowcolor
        // instead; both listeners set all five bars, so switching between them leaves just one in
        // view.
        editor.seekBarColorPicker.setVisibility(View.VISIBLE);
        // The first step sets Llcolor to GONE when it was open for another part, so it slides up
        // again here; open for the text background, it is slid down, and INVISIBLE is slid down too.
        if (editor.Llcolor.getVisibility() == View.GONE) {
            editor.slideUp(editor.Llcolor);
        } else {
            editor.slideDown(editor.Llcolor);
        }
        // Stored last so the next click's first check sees this target; a repeat click therefore
        // skips the hide, and the toggle closes the row.
        editor.colorTarget = "T_bgcolor";
    }
}
