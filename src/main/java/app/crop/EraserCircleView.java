/*
 * Magnifier overlay for the eraser. It draws the activity's static bgBitmap in a handle-sized
 * square at the top left or top right of the screen, fills a circle over it with fillPaint and
 * outlines the brush of the given radius. The scaled circle1 frame is drawn on top. This class
 * never changes active, onLeft, useSquare, radius or fillPaint after construction, so the caller
 * sets them before invalidating; nothing is drawn until active is true and fillPaint is set.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;
import com.evtavia.autobackgroundchanger.R;

import app.util.ImageUtils;

public class EraserCircleView extends AppCompatImageView {

	/**
	 * Screen width in pixels, used to place the right-hand handle at screenWidth - handleSize.
	 */
	public int screenWidth;
	public int handleSize;
	/**
	 * Center offset and radius of the magnifier circle: 75 dp against a 150 dp handle, so the
	 * circle fills the handle square.
	 */
	public int halfSize;
	public Bitmap circleBitmap;
	public int radius;

	public Paint strokePaint = null;
	public boolean useSquare = false;
	public boolean active = false;
	public boolean onLeft = false;
	public Paint linePaint = new Paint();
	public Paint fillPaint = null;

	public EraserCircleView(Context context) {
		super(context, null);

		DisplayMetrics metrics = new DisplayMetrics();

		// The context must be an AppCompatActivity; any other context makes this cast throw.
		Display display = ((AppCompatActivity) context).getWindowManager()
				.getDefaultDisplay();
		display.getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		handleSize = ImageUtils.dpToPx(context, 150);
		halfSize = ImageUtils.dpToPx(context, 75);

		linePaint.setColor(Color.RED);
		// Crosshair lines are 1.5 times 1 dp wide, and the brush outline below is 1.5 times 2 dp
		// wide.
		linePaint.setStrokeWidth((float) (ImageUtils.dpToPx(getContext(), 1) * 1.5));

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setColor(Color.RED);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeWidth((float) (ImageUtils.dpToPx(getContext(), 2) * 1.5));

		// The frame is decoded once and scaled to the handle size, so it covers the magnifier
		// square exactly.
		circleBitmap = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.circle1);
		circleBitmap = Bitmap.createScaledBitmap(circleBitmap, handleSize,
				handleSize, true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Until the view is active and has a fill paint, only the image view's own drawing is
		// done.
		if (!active || fillPaint == null) {
			return;
		}

		int halfWidth;

		if (onLeft) {
			canvas.drawBitmap(Activity_Edit_Eraser.bgBitmap, 0, 0, null);
			// Fill circle centered in the left handle square, over the drawn background.
			canvas.drawCircle(halfSize, halfSize, halfSize, fillPaint);

			// Draw border cicle

			if (EraserView.currentMode == Activity_Edit_Eraser.MODE_AUTO || EraserView.currentMode == Activity_Edit_Eraser.MODE_LASSO) {
				// Auto and lasso draw the brush as a circle with a crosshair of the brush radius.
				canvas.drawCircle(halfSize, halfSize, radius,
						strokePaint);
				// Two lines spanning the brush diameter form a crosshair; with radius 20 each runs
				// from halfSize - 20 to halfSize + 20.
				canvas.drawLine(halfSize - radius, halfSize,
						halfSize + radius, halfSize, linePaint);
				canvas.drawLine(halfSize, halfSize - radius, halfSize,
						halfSize + radius, linePaint);
			} else {
				// In the other modes the brush outline is a square when useSquare is set,
				// otherwise a circle.
				if (useSquare) {
					canvas.drawRect(halfSize - radius, halfSize - radius,
							halfSize + radius, halfSize + radius,
							strokePaint);
				} else {
					canvas.drawCircle(halfSize, halfSize, radius,
							strokePaint);
				}
			}

			// The frame is drawn last so it sits over the fill and the outline.
			canvas.drawBitmap(circleBitmap, 0, 0, null);
		} else {

			// Draw circular view at right
			canvas.drawBitmap(Activity_Edit_Eraser.bgBitmap, screenWidth
					- handleSize, 0, null);

			// Center x of the right-hand handle: with screenWidth 1080 and halfSize 200 this is
			// 880, the middle of the square that starts at 1080 - 400 = 680.
			halfWidth = screenWidth - halfSize;

			canvas.drawCircle(halfWidth, halfSize, halfSize, fillPaint);

			// Draw border circle
			if (EraserView.currentMode == Activity_Edit_Eraser.MODE_AUTO || EraserView.currentMode == Activity_Edit_Eraser.MODE_LASSO) {
				// Same crosshair as on the left, centered on halfWidth.
				canvas.drawCircle(halfWidth, halfSize, radius,
						strokePaint);
				canvas.drawLine(halfWidth - radius, halfSize,
						halfWidth + radius, halfSize, linePaint);
				canvas.drawLine(halfWidth, halfSize - radius,
						halfWidth, halfSize + radius,
						linePaint);
			} else {
				if (useSquare) {
					canvas.drawRect(halfWidth - radius, halfSize
							- radius, halfWidth + radius,
							halfSize + radius, strokePaint);
				} else {
					canvas.drawCircle(halfWidth, halfSize,
							radius, strokePaint);
				}
			}

			// Frame over the right-hand square, at the same x as the background.
			canvas.drawBitmap(circleBitmap, screenWidth - handleSize, 0, null);
		}
	}
}
