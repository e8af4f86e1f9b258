/*
 * Opens or closes the text-editing card from a click on the add-text tool. It first hides the
 * color row and slides down each other open panel and list, printing and skipping any exception
 * from the first four. Then it marks the add-text tool as selected, shows the text view and copies
 * its current text into the edit field. The card is left out of the closing pass, so the last step
 * toggles it: gone slides it up, any other state slides it down.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class AddTextClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public AddTextClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        // Llcolor is hidden at once with GONE, while the other panels go through slideDown.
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

        if (editor.bottomPanel.getVisibility() == View.VISIBLE) {
            editor.slideDown(editor.bottomPanel);
        }
        editor.selectTool(editor.llAddText);
        editor.tvText.setVisibility(View.VISIBLE);
        // Seeding the edit field from tvText lets editing go on from the shown text instead of an
        // empty field.
        editor.edttext.setText(editor.tvText.getText().toString());
        editor.edttext.setFocusable(true);
        // Only GONE counts as closed here, so an INVISIBLE card is slid down.
        if (editor.Cardtext.getVisibility() == View.GONE) {
            editor.slideUp(editor.Cardtext);
        } else {
            editor.slideDown(editor.Cardtext);
        }
    }
}
