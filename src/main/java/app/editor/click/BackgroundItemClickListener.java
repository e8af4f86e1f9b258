/*
 * Shows one background item in the editor's temporary image view on click. Each listener is bound
 * to a fixed index in the drawables array of a shared BackgroundItems.
 */
package app.editor.click;

import android.annotation.SuppressLint;
import android.view.View;

import com.evtavia.autobackgroundchanger.add.ActivityImageEditor;

/**
 * Click listener for background items: shows the chosen image in the temporary image view.
 */
public class BackgroundItemClickListener implements View.OnClickListener {

    private final ActivityImageEditor.BackgroundItems backgroundItems;
    private final int index;

    public BackgroundItemClickListener(ActivityImageEditor.BackgroundItems backgroundItems, int index) {
        this.backgroundItems = backgroundItems;
        this.index = index;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        // The array is read at click time, so index must be in range then; otherwise an
        // ArrayIndexOutOfBoundsException escapes uncaught.
        backgroundItems.editor.imgtemp.setImageResource(backgroundItems.drawables[index]);
    }
}
