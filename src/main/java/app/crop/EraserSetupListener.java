/*
 * Builds the eraser screen once the loading progress dialog closes. On a failed import it shows an
 * error toast and finishes the activity. Otherwise it creates the EraserView from pendingBitmap
 * and makes a tinted restore preview and a repeating shader, both from sourceBitmap padded by 42
 * dp. It then sets the starting seek bar values, adds the magnifier, puts the views into
 * mainLayout and installs the undo/redo and action listeners. It depends on pendingBitmap,
 * sourceBitmap, imageWidth and imageHeight being filled first.
 */
package app.crop;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;
import com.evtavia.autobackgroundchanger.R;

import app.util.ImageUtils;

public class EraserSetupListener implements DialogInterface.OnDismissListener {

	public final Activity_Edit_Eraser activity;

	public EraserSetupListener(Activity_Edit_Eraser eraser) {
		activity = eraser;
	}

	/*
	 * Adds stuff to the main layout what happends when user selectes an picture
	 */
	public void onDismiss(DialogInterface dialog) {

		// Quit activity when bitmap failed
        if (activity.importFailed) {
                // On failure nothing else is built; the return stops before pendingBitmap is used.
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.import_error), Toast.LENGTH_LONG)
                        .show();
                activity.finish();
                return;
        }

        activity.editView = new EraserView(activity);
        activity.restoreIcon = new ImageView(activity);
        activity.editView.setImageBitmap(activity.pendingBitmap);

        Bitmap source = activity.pendingBitmap;

        // Translucent green (alpha 80 of 255) tint laid over the image in the restore preview.
        Paint draw = new Paint();
        draw.setColor(Color.GREEN);
        draw.setAlpha(80);
        // Same 42 dp margin as the loader uses, so these padded bitmaps line up with the padded
        // pendingBitmap.
        int padding = ImageUtils.dpToPx(activity, 42);

        // Restore preview: a 1000×800 image with 100 px padding gives a 1200×1000 bitmap, with the
        // image drawn at (100,100) and the green rectangle covering exactly the image.
        Bitmap output = Bitmap.createBitmap(Activity_Edit_Eraser.imageWidth + padding
                + padding, Activity_Edit_Eraser.imageHeight + padding + padding,
                source.getConfig());
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(activity.sourceBitmap, padding, padding, null);
        canvas.drawRect(padding, padding, Activity_Edit_Eraser.imageWidth + padding,
                Activity_Edit_Eraser.imageHeight + padding, draw);

        // Same padded layout without the tint; it becomes the repeating shader kept in the static
        // shader field.
        Bitmap destination = Bitmap.createBitmap(Activity_Edit_Eraser.imageWidth
                + padding + padding, Activity_Edit_Eraser.imageHeight + padding
                + padding, source.getConfig());
        Canvas canvas1 = new Canvas(destination);
        canvas1.drawColor(Color.TRANSPARENT);
        canvas1.drawBitmap(activity.sourceBitmap, padding, padding, null);

        // Both bitmaps are fitted to the same screen bounds with scaleToFit, as pendingBitmap is,
        // which keeps them aligned with the edit view.
        Activity_Edit_Eraser.shader = new BitmapShader(ImageUtils.scaleToFit(destination,
                activity.screenWidth, activity.screenHeight), Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);
        activity.restoreIcon.setImageBitmap(ImageUtils.scaleToFit(output, activity.screenWidth,
                activity.screenHeight));

        // Touch is enabled only now that the view has an image, and editing starts in zoom/resize
        // mode.
        activity.editView.touchLocked = false;
        activity.editView.setOnTouchListener(activity.editView);
        activity.editView.setMODE(Activity_Edit_Eraser.MODE_ZOOM_RESIZE);
        activity.editView.invalidate();

        int initialOffset = 225;
        int initialThreshold = 20;
        int initialRadius = 18;
        activity.offsetSeekBar.setProgress(initialOffset);
        activity.radiusSeekBar.setProgress(initialRadius);
        activity.thresholdSeekBar.setProgress(initialThreshold);
		// Create the circle view
        RelativeLayout rl = activity.findViewById(R.id.main_rel_parent);
		// The parent's layout params are saved here and set back after the magnifier and edit
		// views are added.
		RelativeLayout.LayoutParams oldParams = (RelativeLayout.LayoutParams) rl
				.getLayoutParams();

        // The magnifier fills the parent and is handed to the edit view through setShaderView.
        activity.magnifierView = new EraserCircleView(
                activity);
        activity.magnifierView
                .setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

        rl.addView(activity.magnifierView);
        activity.editView.setShaderView(activity.magnifierView);

        // mainLayout is cleared and reset to scale 1; restoreIcon is added before editView, so it
        // lies beneath it and stays hidden.
        activity.mainLayout.removeAllViews();
        activity.mainLayout.setScaleX(1.0f);
        activity.mainLayout.setScaleY(1.0f);
        activity.mainLayout.addView(activity.restoreIcon);
        activity.mainLayout.addView(activity.editView);
        rl.setLayoutParams(oldParams);
        activity.editView.invalidate();
        activity.restoreIcon.setVisibility(View.GONE);
        activity.editView.setUndoRedoListener(new UndoRedoListener(activity));
        activity.pendingBitmap.recycle();
        // Tutorial mode gets the listener that advances button highlighting; otherwise steps only
        // hide the offset seek bar.
        if (activity.tutorialMode) {
            activity.editView
                    .setActionListener(new EraserActionListener(activity));
        } else {
            activity.editView
                    .setActionListener(new EraserProgressListener(activity));
        }
	}
}
