/*
 * Returns the editor to a fresh text state. It hides the color row, slides down every open panel,
 * list, text card and bottom panel, and calls resetTools. Then it shows the text container, hides
 * the done button, calls switchViews with the image and text scroll views, points the blur view at
 * the card screen, and empties the edit field while tvText goes back to defaultText. Last it
 * clicks the add-text tool in code.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class ResetEditorClickListener implements View.OnClickListener {
    public final ActivityImageEditor editor;

    public ResetEditorClickListener(ActivityImageEditor editor) {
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

        editor.resetTools();
        editor.Rltextview.setVisibility(View.VISIBLE);
        editor.imgdone.setVisibility(View.GONE);
        editor.switchViews(editor.scrollView, editor.txtscrollView);
        editor.blurring_view.setBlurredView(editor.cardScreen);
        // The field is emptied and tvText reset before the click below, so any listener on
        // llAddText reads the default text, not the earlier one.
        editor.edttext.setText("");
        editor.tvText.setText(editor.defaultText);
        // performClick runs llAddText's listener at once, as a tap would.
        editor.llAddText.performClick();
    }
}
