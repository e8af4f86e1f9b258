/*
 * Toggles the sticker list from a click on the emoji tool. It first hides the color row and slides
 * down every open panel, list, text card and bottom panel, printing and skipping exceptions from
 * the first four. Then it marks the emoji tool selected and slides the sticker list up when it is
 * gone, down otherwise.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class ShowEmojiClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public ShowEmojiClickListener(ActivityImageEditor editor) {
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

        // Rvsticker_list itself is slid down here when visible, so the toggle below sees whatever
        // visibility slideDown leaves it with right away.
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

        editor.selectTool(editor.llemoji);

        // Only GONE opens the list; visible or invisible slides it down.
        if (editor.Rvsticker_list.getVisibility() == View.GONE) {
            editor.slideUp(editor.Rvsticker_list);
        } else {
            // The closing slide has its own try, so an exception there is printed and the click
            // ends normally.
            try {
                editor.slideDown(editor.Rvsticker_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
