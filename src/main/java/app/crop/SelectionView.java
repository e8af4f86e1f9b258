/*
 * Lets the user trace a freehand outline over a bitmap, with a magnified patch shown near the
 * finger while tracing. Touches append points to the static points list. onDraw renders that list
 * as a dashed white path over the static sourceBitmap, and CropImageTask later reads it to cut out
 * the shape. Tracing stops and the outline is closed on its first point in two cases: a touch
 * lands exactly on the start after ten or more points, or the finger lifts with more than twelve.
 * The magnifier copies a square from a snapshot of the crop_it view, drawn into the static
 * captureBitmap. Because these fields are static, each new SelectionView resets the list and
 * snapshot buffers that other code reads.
 */
package app.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtavia.autobackgroundchanger.R;

import java.util.ArrayList;
import java.util.List;

public class SelectionView extends View implements View.OnTouchListener {
    /**
     * Shared with CropImageTask; each constructor call replaces it with a new empty list.
     */
    public static List<Point> points;
    /**
     * Drawn as the background in onDraw; on ACTION_CANCEL it is replaced by the shared snapshot
     * bitmap itself, not a copy.
     */
    public static Bitmap sourceBitmap;
    /**
     * Snapshot buffer the size of the source image, in RGB_565 so it has no alpha channel; every
     * capture reuses it.
     */
    public static Bitmap captureBitmap;
    public static Canvas captureCanvas;
    public Bitmap croppedBitmap;
    public Paint paint;
    /**
     * Set by the first touch, whose point becomes firstPoint; both closing checks compare against
     * that point.
     */
    public boolean firstPointSet = false;
    /**
     * True while touches still add points; once false, touches only hide the magnifier.
     */
    public boolean selecting = true;
    /**
     * Set by onDraw and cleared after each touch, so the magnifier is refreshed at most once per
     * drawn frame.
     */
    public boolean isDrawn = false;
    /**
     * Canvas zoom used in onDraw, kept between 0.1 and 5 by ScaleListener.
     */
    public float scale = 1.0f;
    public float touchX;
    public float touchY;
    public Point firstPoint = null;
    public Point lastPoint = null;
    /**
     * Side of the magnified square in bitmap pixels. zoomOffset is half of it, so the square
     * centres on the touch. The constructor sets both from the screen width.
     */
    public int zoomSize = 300;
    public int zoomOffset = 150;
    /**
     * Left as identity, so the magnifier copies pixels unscaled.
     */
    public Matrix mMatrix = new Matrix();
    public int imageWidth;
    public int imageHeight;
    public ImageView imageCropedView;
    public RelativeLayout relativeCropView;
    public int screenWidth, screenHeight;

    @SuppressLint("WrongConstant")
    public SelectionView(Context context, Bitmap bitmap, ImageView imageCropedView, RelativeLayout relativeCropView) {
        super(context);
        sourceBitmap = bitmap;
        this.imageCropedView = imageCropedView;
        this.relativeCropView = relativeCropView;
        imageCropedView.setImageBitmap(bitmap);
        this.imageCropedView.setVisibility(View.INVISIBLE);
        this.imageWidth = sourceBitmap.getWidth();
        this.imageHeight = sourceBitmap.getHeight();
        System.out.println("img_width" + this.imageWidth + "img_height" + this.imageHeight);


        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Widths under 500 px give a 100 px square, 500 to 799 give 200, 800 to 1099 give 300, and
        // 1100 and up give 400. For example, a 1080 px wide screen gets 300 with offset 150.
        if(screenWidth < 500){
            zoomSize = 100;
            zoomOffset = 50;
        }
        else if(screenWidth >= 800 ){
            if(screenWidth < 1100){
                zoomSize = 300;
                zoomOffset = 150;
            }
            else {
                zoomSize = 400;
                zoomOffset = 200;
            }
        }
        else {
            zoomSize = 200;
            zoomOffset = 100;
        }
        setFocusable(true);
        setFocusableInTouchMode(true);

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // Dashes are 5 px drawn and 10 px gap, with the pattern shifted by 3 px.
        this.paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 10.0f}, 3.0f));
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.WHITE);
        // The shadow layer below is only drawn for non-text shapes under software rendering.
        setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
        // Integer.MIN_VALUE as a colour is 0x80000000, a half-transparent black shadow offset 6 px
        // right and down.
        this.paint.setShadowLayer(5.5f, 6.0f, 6.0f, Integer.MIN_VALUE);
        setOnTouchListener(this);
        points = new ArrayList();
        this.firstPointSet = false;
        new ScaleGestureDetector(context, new ScaleListener(this));
        // The snapshot matches the source bitmap's size, so anything of crop_it drawn beyond that
        // size is clipped.
        captureBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
        captureCanvas = new Canvas(captureBitmap);
    }

    /**
     * Returns the shared buffer, so each call overwrites the bitmap returned by the call before.
     */
    public static Bitmap captureView(View view) {
        view.draw(captureCanvas);
        return captureBitmap;
    }

    @Override
    @SuppressLint({"LongLogTag", "WrongConstant"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The stored point keeps the raw view coordinates; only touchX and touchY, which place the
        // magnifier, are clamped below.
        Point point = new Point();
        point.x = (int) motionEvent.getX();
        point.y = (int) motionEvent.getY();
        this.imageCropedView.setVisibility(View.VISIBLE);
        this.touchX = motionEvent.getX();
        this.touchY = motionEvent.getY();
        // Clamping example on a 720 px wide image: a touch at x = -3 becomes 1, and one at x = 900
        // becomes 720.
        if (this.touchX < 0.0f) {
            this.touchX = 1.0f;
        }
        if (this.touchY < 0.0f) {
            this.touchY = 1.0f;
        }
        if (this.touchX >= this.imageWidth) {
            this.touchX = this.imageWidth;
        }
        if (this.touchY >= this.imageHeight) {
            this.touchY = this.imageHeight;
        }
        if (this.selecting) {
            if (this.firstPointSet) {
                // Back on its start point after at least 10 points, the outline is closed there.
                if (points.size() >= 10 && point.equals(this.firstPoint)) {
                    points.add(this.firstPoint);
                    this.selecting = false;
                }
                if (!this.firstPointSet) {
                    this.firstPoint = point;
                    this.firstPointSet = true;
                }
                Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
                if (this.isDrawn) {
                    if (this.touchX > 0.0f && this.touchY >= 0.0f && this.touchX <= this.imageWidth && this.touchY <= this.imageHeight) {
                        // Shifting by zoomOffset centres the square on the finger, and the clamps
                        // then keep it inside the image. Example with zoomSize 300 on a 720 by
                        // 1000 image: a touch at (100, 900) shifts to (-50, 750), then clamps to
                        // (0, 700).
                        this.touchX -= this.zoomOffset;
                        this.touchY -= this.zoomOffset;
                        if (this.touchX <= 0.0f) {
                            this.touchX = 0.0f;
                        }
                        if (this.touchY <= 0.0f) {
                            this.touchY = 0.0f;
                        }
                        if (this.touchX + this.zoomSize >= this.imageWidth) {
                            this.touchX = Math.max(0.0f, this.imageWidth - this.zoomSize);
                        }
                        if (this.touchY + this.zoomSize >= this.imageHeight) {
                            this.touchY = Math.max(0.0f, this.imageHeight - this.zoomSize);
                        }

                        Bitmap captureView = captureView(getRootView().findViewById(R.id.crop_it));
                        this.croppedBitmap = Bitmap.createBitmap(captureView, (int) this.touchX, (int) this.touchY, Math.min(this.zoomSize, this.imageWidth), Math.min(this.zoomSize, this.imageHeight), this.mMatrix, true);
                        this.imageCropedView.setImageBitmap(this.croppedBitmap);
                        // layoutParams2 below is the same params object, so once both blocks have
                        // run, the panel's margins end at left 1 and top 1.
                        if (this.touchX >= 0.0f && this.touchX <= this.zoomSize && this.touchY <= this.zoomSize) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                            layoutParams.leftMargin = 1;
                            layoutParams.topMargin = (int) (this.screenHeight - 130 - this.zoomOffset * getResources().getDisplayMetrics().density);
                            this.relativeCropView.setLayoutParams(layoutParams);
                        }
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                        layoutParams2.leftMargin = 1;
                        layoutParams2.topMargin = 1;
                        this.relativeCropView.setLayoutParams(layoutParams2);
                    }
                }
            } else {
                // First touch of a selection: its point becomes the start that both closing checks
                // compare with.
                if (!this.firstPointSet) {
                    this.firstPoint = point;
                    this.firstPointSet = true;
                }
                Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
                if (this.isDrawn) {
                    if (this.touchX > 0.0f) {
                        this.touchX -= this.zoomOffset;
                        this.touchY -= this.zoomOffset;
                        if (this.touchX <= 0.0f) {
                            this.touchX = 0.0f;
                        }
                        if (this.touchY <= 0.0f) {
                            this.touchY = 0.0f;
                        }
                        if (this.touchX + this.zoomSize >= this.imageWidth) {
                            this.touchX = Math.max(0.0f, this.imageWidth - this.zoomSize);
                        }
                        if (this.touchY + this.zoomSize >= this.imageHeight) {
                            this.touchY = Math.max(0.0f, this.imageHeight - this.zoomSize);
                        }

                        Bitmap captureView = captureView(getRootView().findViewById(R.id.crop_it));
                        // Copies a zoomSize square from the capture; a side of the image shorter
                        // than zoomSize is copied whole from 0.
                        this.croppedBitmap = Bitmap.createBitmap(captureView, (int) this.touchX, (int) this.touchY, Math.min(this.zoomSize, this.imageWidth), Math.min(this.zoomSize, this.imageHeight), this.mMatrix, true);
                        this.imageCropedView.setImageBitmap(this.croppedBitmap);
                        if (this.touchX >= 0.0f) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                            layoutParams.leftMargin = 1;
                            layoutParams.topMargin = (int) (this.screenHeight - 130 - this.zoomOffset * getResources().getDisplayMetrics().density);
                            this.relativeCropView.setLayoutParams(layoutParams);
                        }
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                        layoutParams2.leftMargin = 1;
                        layoutParams2.topMargin = 1;
                        this.relativeCropView.setLayoutParams(layoutParams2);
                    }
                }
            }
            this.isDrawn = false;
            // Every touch while selecting adds one point, whatever its action, so a drag adds one
            // per move event and the first touch's point is both firstPoint and the first entry.
            points.add(point);
            if (!this.firstPointSet) {
                this.firstPoint = point;
                this.firstPointSet = true;
            }
            Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
            if (this.isDrawn) {
                if (this.touchX > 0.0f) {
                    this.touchX -= this.zoomOffset;
                    this.touchY -= this.zoomOffset;
                    if (this.touchX <= 0.0f) {
                        this.touchX = 0.0f;
                    }
                    if (this.touchY <= 0.0f) {
                        this.touchY = 0.0f;
                    }
                    if (this.touchX + this.zoomSize >= this.imageWidth) {
                        this.touchX = this.imageWidth - this.zoomSize;
                    }
                    if (this.touchY + this.zoomSize >= this.imageHeight) {
                        this.touchY = this.imageHeight - this.zoomSize;
                    }

                    Bitmap captureView = captureView(getRootView().findViewById(R.id.crop_it));
                    this.croppedBitmap = Bitmap.createBitmap(captureView, (int) this.touchX, (int) this.touchY, this.zoomSize, this.zoomSize, this.mMatrix, true);
                    this.imageCropedView.setImageBitmap(this.croppedBitmap);
                    if (this.touchX >= 0.0f) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                        layoutParams.leftMargin = 1;
                        layoutParams.topMargin = (int) (this.screenHeight - 130 - this.zoomOffset * getResources().getDisplayMetrics().density);
                        this.relativeCropView.setLayoutParams(layoutParams);
                    }
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.relativeCropView.getLayoutParams();
                    layoutParams2.leftMargin = 1;
                    layoutParams2.topMargin = 1;
                    this.relativeCropView.setLayoutParams(layoutParams2);
                }
            }
            this.isDrawn = false;
        } else {
            // After the outline closes, further touches add no points and keep the magnifier
            // hidden.
            this.imageCropedView.setVisibility(View.INVISIBLE);
        }
        // Redraws so the new point and path appear on screen.
        invalidate();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Log.d("Action up*******~~~~~~~>>>>", "called");
            // Records the lift point whether or not tracing is still going on.
            this.lastPoint = point;
            // Lifting the finger after more than 12 points closes the outline on its first point
            // and ends the selection.
            if (this.selecting && points.size() > 12) {
                if (points.size() >= 10) {
                    this.selecting = false;
                    points.add(this.firstPoint);
                }
            }
            // Lifting the finger hides the magnifier in every state.
            this.imageCropedView.setVisibility(View.INVISIBLE);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture makes the snapshot the new background; because it is the shared
            // buffer, later captures change the background too.
            sourceBitmap = captureView(getRootView().findViewById(R.id.crop_it));
        }
        return true;
    }

    /**
     * Returns true in every case.
     */
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the canvas is scaled; onTouch stores points without dividing by scale.
        canvas.scale(this.scale, this.scale);
        canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
        Path path = new Path();
        Point point;
        Point point2;
        boolean first = true;
        // Points are read in pairs: the first moves the pen, each later even index i curves with
        // point i as control to point i+1, and a last unpaired point is joined with a line.
        // Example with five points: moveTo 0, quadTo through 2 to 3, then lineTo 4, so point 1 is
        // skipped.
        for (int i = 0; i < points.size(); i += 2) {
            point = points.get(i);
            if (first) {
                path.moveTo(point.x, point.y);
                first = false;
            } else if (i < points.size() - 1) {
                point2 = points.get(i + 1);
                path.quadTo(point.x, point.y, point2.x, point2.y);
            } else {
                // Reached only when the count is odd and at least three, so lastPoint changes here
                // only in that case.
                this.lastPoint = points.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, this.paint);
        // Marks that a frame has been drawn, which lets the next touch refresh the magnifier.
        this.isDrawn = true;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final SelectionView selectionView;

        public ScaleListener(SelectionView selectionView) {
            this.selectionView = selectionView;
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Multiplies by each gesture step, then clamps. Example: a scale of 4.0 times a factor
            // of 1.5 gives 6.0, which is held at 5.0.
            this.selectionView.scale *= scaleGestureDetector.getScaleFactor();
            this.selectionView.scale = Math.max(0.1f, Math.min(this.selectionView.scale, 5.0f));
            this.selectionView.invalidate();
            return true;
        }
    }
}
