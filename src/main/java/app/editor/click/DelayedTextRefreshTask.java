/*
 * Disables the drawing cache of the editor's tvText when run, which discards the cached picture of
 * the text.
 */
package app.editor.click;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Turns tvText's drawing cache off after TextDoneClickListener has captured it, so the next
 * capture draws the text afresh.
 */
public class DelayedTextRefreshTask implements Runnable {

    private final ActivityImageEditor editor;

    public DelayedTextRefreshTask(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.tvText.setDrawingCacheEnabled(false);
    }
}
