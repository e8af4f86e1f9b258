/*
 * Steps the text view through a fixed set of alignments, one per click. Before that it hides the
 * color row, slides down every open panel, list, text card and bottom panel, and calls resetTools.
 * The step counter lives in the editor's textGravityIndex, so it persists between clicks and
 * across listener instances.
 */
package app.editor.click;

import android.view.Gravity;
import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class CycleTextGravityClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public CycleTextGravityClickListener(ActivityImageEditor editor) {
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
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        // These panels have no try, so an exception from slideDown ends the click before the
        // alignment changes.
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
        // resetTools runs before the gravity change, so the alignment set below is the last
        // change on this click.
        editor.resetTools();
        // Advance to the next text alignment on each click
        if (editor.textGravityIndex == 0) {
            editor.textGravityIndex = 1;
            editor.tvText.setGravity(Gravity.CENTER);
        } else if (editor.textGravityIndex == 1) {
            editor.textGravityIndex = 2;
            editor.tvText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else if (editor.textGravityIndex == 2) {
            editor.textGravityIndex = 3;
            editor.tvText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (editor.textGravityIndex == 3) {
            editor.textGravityIndex = 0;
            editor.tvText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            editor.textGravityIndex = 4;
            editor.tvText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }
}
