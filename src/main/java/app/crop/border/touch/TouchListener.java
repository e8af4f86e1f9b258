/*
 * Pans and pinch-zooms a picture inside its view. A first finger starts a drag, and a second
 * finger more than 10 pixels away switches to zooming around the midpoint of the two. Every move
 * rebuilds the matrix from the one saved when the gesture began. The matrix belongs to the
 * listener, so each view needs its own listener to keep its placement between gestures.
 */
package app.crop.border.touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * One finger drags and two fingers pinch-zoom the picture of an ImageView through its image
 * matrix, so whatever draws the view, its drawing cache included, shows the move.
 */
public class TouchListener implements View.OnTouchListener {

	/** Shared by every TouchListener; while false they ignore touches. */
	public static boolean enabled;

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private float startDistance;
	private int mode = NONE;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!enabled) {
			return false;
		}
		ImageView view = (ImageView) v;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// The first touch takes over the matrix the view's scale type placed the picture with
				if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
					matrix.set(view.getImageMatrix());
					view.setScaleType(ImageView.ScaleType.MATRIX);
				}
				// Saved at each first touch, so a drag is measured from where the picture was when
				// the finger went down.
				savedMatrix.set(matrix);
				start.set(event.getX(), event.getY());
				mode = DRAG;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				startDistance = spacing(event);
				// Fingers closer than 10 pixels do not start a zoom, which also keeps the ratio
				// below from dividing by nearly zero.
				if (startDistance > 10f) {
					savedMatrix.set(matrix);
					mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
					mode = ZOOM;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					matrix.set(savedMatrix);
					matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
				} else if (mode == ZOOM) {
					// Example: fingers 100 pixels apart at the start and 150 now give a scale of
					// 1.5 on top of the saved matrix.
					float scale = spacing(event) / startDistance;
					matrix.set(savedMatrix);
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
				view.setImageMatrix(matrix);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// Once a finger of a pinch lifts, the other finger does nothing until a new first
				// touch.
				mode = NONE;
				break;
			default:
				break;
		}
		return true;
	}

	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
