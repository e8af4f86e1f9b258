/*
 * Forwards a click to the editor's onBackPressed, so the on-screen back control acts like the
 * system back key.
 */
package app.editor.click;

import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

public class BackPressClickListener implements View.OnClickListener {

    public final ActivityImageEditor editor;

    public BackPressClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        editor.onBackPressed();
    }
}
