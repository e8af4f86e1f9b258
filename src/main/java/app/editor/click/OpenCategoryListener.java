/*
 * Clears the editor's panels and tools, then opens the category picker screen for a result. The
 * colour panel is hidden with GONE, without a guard here, and the frame and pattern lists are slid
 * down inside try/catch blocks that only print. After them come bottomPanel and the sticker,
 * thumbnail, font and text panels. resetTools runs before the launch, so the tools are reset
 * before the picker starts.
 */
package app.editor.click;

import android.content.Intent;
import android.view.View;

import com.evtavia.autobackgroundchanger.ActivityLifofCategory;
import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Hides all panels and opens the category picker.
 */
public class OpenCategoryListener implements View.OnClickListener {

    private final ActivityImageEditor editor;

    public OpenCategoryListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        if (editor.Llcolor.getVisibility() == View.VISIBLE) {
            // Unlike most of the other closes, this setVisibility is not inside try/catch, so a
            // failure here stops the whole click before the picker is launched.
            editor.Llcolor.setVisibility(View.GONE);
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
        // Here bottomPanel is closed before the sticker lists, unlike the back listener's order.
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

        editor.resetTools();
        // The picker's result is delivered to the editor's onActivityResult with request code 33.
        editor.startActivityForResult(new Intent(editor, ActivityLifofCategory.class), 33);
    }
}
