/*
 * Shows EraserView's undo and redo availability on the activity's buttons: each callback passes a
 * label, the current index, a button, an icon chosen by availability, and the flag itself to
 * activity.updateButton.
 */
package app.crop;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;
import com.evtavia.autobackgroundchanger.R;

public class UndoRedoListener implements EraserView.UndoRedoCallback {

	public final Activity_Edit_Eraser activity;

	public UndoRedoListener(Activity_Edit_Eraser eraser) {
		activity = eraser;
	}

	@Override
	public void onRedoChanged(boolean can, int curIndex) {
		// ic_redo is used when redo is possible and ic_redo_1 otherwise; undo follows the same
		// pattern with its own icons.
		if (can) {
            activity.updateButton(activity.redoLabel, curIndex,
                    activity.redoButton, R.drawable.ic_redo, can);
		} else {
            activity.updateButton(activity.redoLabel, curIndex,
                    activity.redoButton, R.drawable.ic_redo_1, can);
		}
	}

	@Override
	public void onUndoChanged(boolean can, int curIndex) {
		if (can) {
            activity.updateButton(activity.undoLabel, curIndex,
                    activity.undoButton, R.drawable.ic_undo, can);
		} else {
            activity.updateButton(activity.undoLabel, curIndex,
                    activity.undoButton, R.drawable.ic_undo_1, can);
		}
	}
}
