/*
 * Edits a picture in place. A touch, read in bitmap pixels with the brush point held above the
 * finger, can erase or restore along a stroke, outline a lasso, or pick a seed point for a colour
 * flood that runs on a worker thread. Each change is drawn straight onto bitmap through canvas
 * and, once finished, handed to addStep, which also updates the undo and redo listener.
 * currentMode, static and set from the activity, chooses what a touch does. onDraw adds the brush
 * outline and the lasso line on top, and showShader feeds the magnifier view while a finger is
 * down.
 */
package app.crop;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.evtavia.autobackgroundchanger.Activity_Edit_Eraser;
import com.evtavia.autobackgroundchanger.R;

import java.util.ArrayList;

/**
 * The picture being edited. Every finished step (erase or restore stroke, auto area, lasso cut) is
 * kept as a path in history with the paint that draws it in historyPaints, so undo and redo rebuild
 * the picture from originalBitmap.
 */
public class EraserView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Called after every recorded step with how many steps can be undone and how many redone.
     */
    public interface UndoRedoCallback {
        void onUndoChanged(boolean can, int count);

        void onRedoChanged(boolean can, int count);
    }

    /**
     * onActionStep gets 1 for an erase stroke, 2 for an auto area, 3 for a lasso cut, 4 for a
     * restore stroke and 5 for a closed lasso; onSeekbarVisibility gets 0 when a finger goes down
     * and 1 when it lifts.
     */
    public interface ActionListener {
        void onSeekbarVisibility(int state);

        void onActionStep(int step);
    }

    /**
     * Static, so every EraserView shares one value; in zoom mode onTouch returns false and leaves
     * touches to other listeners.
     */
    public static int currentMode = Activity_Edit_Eraser.MODE_ZOOM_RESIZE;
    /**
     * The last point tapped in auto mode, in bitmap pixels.
     */
    public static Point autoPoint;

    /**
     * Immutable copy of the first picture given to setImageBitmap; later calls never replace it.
     */
    public Bitmap originalBitmap;
    /**
     * Snapshot of bitmap taken at an auto tap; the flood reads it and a re-run redraws from it.
     * addStep clears it for any other kind of step, and redraw clears it too.
     */
    public Bitmap autoSource;
    /**
     * True from an auto tap until its result is applied; auto taps made meanwhile are ignored.
     */
    public boolean autoRunning = false;
    /**
     * history and historyPaints are parallel lists: entry i is drawn with paint i, and the code
     * always adds and removes entries in both together.
     */
    public ArrayList<Path> history = new ArrayList<>();
    public ArrayList<Paint> historyPaints = new ArrayList<>();
    /**
     * Index of the last step in effect, or -1 for none; steps after it are undone ones, kept for
     * redo until addStep drops them.
     */
    public int currentIndex = -1;
    /**
     * True while an erase or restore stroke is in progress, from finger down to finger up.
     */
    public boolean pendingDraw = false;
    /**
     * Starts true, so every touch is ignored until this is cleared.
     */
    public boolean touchLocked = true;
    public boolean touchEnabled = true;
    public boolean roundBrush = true;
    public boolean brushChanged = false;
    public UndoRedoCallback undoRedoListener;
    public ProgressDialog progressDialog;

    /**
     * The mutable ARGB_8888 copy that is shown and drawn on.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * The picture as it was when the current stroke began.
     */
    private Bitmap strokeBase;
    private Path strokePath;
    private Paint strokePaint;
    private Path lassoPath;
    private boolean lassoClosed = false;
    /**
     * Last brush point in bitmap pixels; it stays -1 until the first touch, which keeps onDraw
     * from drawing an outline.
     */
    private float lastX = -1, lastY = -1;
    /**
     * Screen pixels between the finger and the brush point, which sits above the finger.
     */
    private int offset = 0;
    /**
     * Brush half-size in screen pixels; it is divided by scale wherever bitmap pixels are needed.
     */
    private int radius = 20;
    /**
     * Largest colour distance an auto flood accepts; it is squared and compared with the summed
     * squared channel differences.
     */
    private int threshold = 30;
    private float scale = 1f;
    private int autoIndex = -1;
    private ActionListener actionListener;
    private EraserCircleView shaderView;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EraserView(Context context) {
        super(context);
        // the picture is shown pixel for pixel from the top left, so touch points are bitmap points
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(new Matrix());
        outlinePaint.setColor(Color.RED);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2);
    }

    /** Shows an editable copy of bm; the first picture set is kept as originalBitmap. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        if (originalBitmap == null) {
            // Kept immutable; the bitmap shown and drawn on below is a separate mutable copy.
            originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
        }
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        // DENSITY_NONE stops density scaling, so one bitmap pixel is one view pixel.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        canvas = new Canvas(bitmap);
        super.setImageBitmap(bitmap);
    }

    public void setMODE(int mode) {
        // A lasso left over from the previous mode is dropped, so cutLasso has nothing to cut
        // until a new lasso is closed.
        currentMode = mode;
        lassoPath = null;
        lassoClosed = false;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** scale is the zoom of the layout holding this view; brush size and offset stay the same on screen. */
    public void updateScale(float scale) {
        // Only the outline, new brush widths and the magnifier use scale; steps already recorded
        // keep the width they were made with.
        this.scale = scale;
        invalidate();
    }

    public void setUndoRedoListener(UndoRedoCallback listener) {
        undoRedoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setShaderView(EraserCircleView view) {
        shaderView = view;
    }

    /** The edited picture, transparent where erased; null before a picture is set. */
    public Bitmap getFinalBitmap() {
        return bitmap;
    }

    /** Draws history[0..currentIndex] over the picture shown (the undo and redo handlers set originalBitmap first). */
    public void redraw() {
        // The loop also stops at history.size(), so it draws only the entries that exist.
        for (int i = 0; i <= currentIndex && i < history.size(); i++) {
            canvas.drawPath(history.get(i), historyPaints.get(i));
        }
        // A replay is not an auto step, so the next threshold change cannot replace anything.
        autoSource = null;
        invalidate();
    }

    /** Lasso: true keeps only the inside of the closed path, false removes the inside. */
    public void cutLasso(boolean inside) {
        // A lasso counts only after it is closed by lifting the finger.
        if (lassoPath == null || !lassoClosed) {
            return;
        }
        // A copy, so setting its fill type leaves lassoPath alone and the recorded step owns its
        // own path.
        Path path = new Path(lassoPath);
        // INVERSE_WINDING fills everything outside the path, so the clear paint erases the outside
        // and the inside stays.
        path.setFillType(inside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        Paint paint = clearPaint();
        paint.setStyle(Paint.Style.FILL);
        lassoPath = null;
        lassoClosed = false;
        canvas.drawPath(path, paint);
        addStep(path, paint, false);
        if (actionListener != null)
            actionListener.onActionStep(3);
        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unhandled, so other listeners can take it.
        if (touchLocked || !touchEnabled || bitmap == null
                || currentMode == Activity_Edit_Eraser.MODE_ZOOM_RESIZE) {
            return false;
        }
        float x = event.getX();
        // Example: offset 100 at scale 2 puts the brush point 50 bitmap pixels above the finger.
        float y = event.getY() - offset / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (actionListener != null)
                    actionListener.onSeekbarVisibility(0);
                lastX = x;
                lastY = y;
                if (currentMode == Activity_Edit_Eraser.MODE_ERASE
                        || currentMode == Activity_Edit_Eraser.MODE_RESTORE) {
                    // Taken before the first dab, so the finish at finger up can start again from
                    // the untouched picture.
                    strokeBase = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    strokePaint = currentMode == Activity_Edit_Eraser.MODE_ERASE ? clearPaint() : restorePaint();
                    strokePath = new Path();
                    strokePath.moveTo(x, y);
                    // A zero-length line, so a tap with no movement still leaves a mark.
                    strokePath.lineTo(x, y);
                    canvas.drawPath(strokePath, strokePaint);
                    pendingDraw = true;
                } else if (currentMode == Activity_Edit_Eraser.MODE_LASSO) {
                    lassoPath = new Path();
                    lassoPath.moveTo(x, y);
                    lassoClosed = false;
                }
                // getRawX is in screen pixels, which is what the magnifier uses to pick its side.
                showShader(event.getRawX(), x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pendingDraw && strokePath != null) {
                    // Only the new segment is drawn live, which keeps each move cheap; the whole
                    // path is kept for the recorded step.
                    Path segment = new Path();
                    segment.moveTo(lastX, lastY);
                    segment.lineTo(x, y);
                    canvas.drawPath(segment, strokePaint);
                    strokePath.lineTo(x, y);
                } else if (currentMode == Activity_Edit_Eraser.MODE_LASSO && lassoPath != null && !lassoClosed) {
                    lassoPath.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
                showShader(event.getRawX(), x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (shaderView != null) {
                    shaderView.active = false;
                    shaderView.invalidate();
                }
                if (pendingDraw && strokePath != null) {
                    // the stroke is drawn once more on the picture as it was, exactly as redraw() draws it
                    pendingDraw = false;
                    // SRC replaces every pixel, alpha included, so even transparent pixels of the
                    // base overwrite what the live segments painted.
                    canvas.drawBitmap(strokeBase, 0, 0, copyPaint());
                    canvas.drawPath(strokePath, strokePaint);
                    // The path and paint now belong to history; strokePath is nulled below and
                    // strokePaint is replaced at the next down, so neither is changed afterwards.
                    addStep(strokePath, strokePaint, false);
                    if (actionListener != null)
                        actionListener.onActionStep(currentMode == Activity_Edit_Eraser.MODE_ERASE ? 1 : 4);
                } else if (currentMode == Activity_Edit_Eraser.MODE_LASSO && lassoPath != null && !lassoClosed) {
                    lassoPath.close();
                    lassoClosed = true;
                    if (actionListener != null)
                        actionListener.onActionStep(5);
                } else if (currentMode == Activity_Edit_Eraser.MODE_AUTO && !autoRunning
                        && x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                    // Reached only for a lift inside the picture, which keeps the seed index
                    // within the pixel array, and only while no flood is running.
                    autoPoint = new Point((int) x, (int) y);
                    // A snapshot, so the worker reads pixels that later drawing cannot change.
                    autoSource = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    // -1 makes the result a new step rather than a replacement.
                    autoIndex = -1;
                    autoRunning = true;
                    new AutoEraseTask(autoPoint).execute();
                }
                // Cleared after every lift, so a move without a new down draws no stroke.
                strokePath = null;
                strokeBase = null;
                if (actionListener != null)
                    actionListener.onSeekbarVisibility(1);
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap == null || lastX < 0) {
            return;
        }
        // Example: radius 20 at scale 2 gives a 10-pixel circle in the view, which appears as 20
        // pixels on screen.
        float r = radius / scale;
        outlinePaint.setStrokeWidth(2 / scale);
        if (currentMode == Activity_Edit_Eraser.MODE_ERASE || currentMode == Activity_Edit_Eraser.MODE_RESTORE) {
            if (roundBrush) {
                c.drawCircle(lastX, lastY, r, outlinePaint);
            } else {
                c.drawRect(lastX - r, lastY - r, lastX + r, lastY + r, outlinePaint);
            }
        } else if (currentMode == Activity_Edit_Eraser.MODE_AUTO || currentMode == Activity_Edit_Eraser.MODE_LASSO) {
            // Auto and lasso show a crosshair instead of the brush shape.
            c.drawLine(lastX - r, lastY, lastX + r, lastY, outlinePaint);
            c.drawLine(lastX, lastY - r, lastX, lastY + r, outlinePaint);
        }
        if (currentMode == Activity_Edit_Eraser.MODE_LASSO && lassoPath != null) {
            c.drawPath(lassoPath, outlinePaint);
        }
    }

    /** Records a finished step, dropping the steps undone before it, and tells the undo and redo buttons. */
    private void addStep(Path path, Paint paint, boolean auto) {
        // Undone steps are dropped first, so they can no longer be redone once a new step is made.
        while (history.size() > currentIndex + 1) {
            history.remove(history.size() - 1);
            historyPaints.remove(historyPaints.size() - 1);
        }
        history.add(path);
        historyPaints.add(paint);
        currentIndex = history.size() - 1;
        // only the auto step just made can be run again from autoSource
        autoIndex = auto ? currentIndex : -1;
        if (!auto) autoSource = null;
        notifyUndoRedo();
    }

    private void notifyUndoRedo() {
        if (undoRedoListener != null) {
            // Steps that can be undone number currentIndex + 1; steps to redo are those after it,
            // which is 0 right after addStep.
            undoRedoListener.onUndoChanged(true, currentIndex + 1);
            undoRedoListener.onRedoChanged(false, historyPaints.size() - (currentIndex + 1));
        }
    }

    private Paint clearPaint() {
        Paint paint = brushPaint();
        // CLEAR makes every pixel under the stroke fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    private Paint restorePaint() {
        Paint paint = brushPaint();
        // SRC writes what Activity_Edit_Eraser.shader supplies, alpha included, in place of the
        // pixels under the stroke.
        paint.setShader(Activity_Edit_Eraser.shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return paint;
    }

    private Paint brushPaint() {
        // Cleared each time a brush paint is built.
        brushChanged = false;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The width is the brush diameter in bitmap pixels: radius 20 at scale 2 gives 20, which
        // appears as 40 on screen.
        paint.setStrokeWidth(2 * radius / scale);
        // Round brushes get round caps and joins and square ones get square caps and mitred joins,
        // matching the outline shape onDraw shows.
        paint.setStrokeCap(roundBrush ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
        paint.setStrokeJoin(roundBrush ? Paint.Join.ROUND : Paint.Join.MITER);
        return paint;
    }

    private Paint copyPaint() {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return paint;
    }

    /** Magnifier: the picture around the brush point (x, y), on the side away from the finger. */
    private void showShader(float rawX, float x, float y) {
        if (shaderView == null) {
            return;
        }
        // The magnifier goes on the side away from the finger: a finger right of the screen centre
        // puts it on the left.
        shaderView.onLeft = rawX > shaderView.screenWidth / 2f;
        float centreX = shaderView.onLeft ? shaderView.halfSize : shaderView.screenWidth - shaderView.halfSize;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Example: screenWidth 1080, halfSize 150, finger on the right and point (400, 300) give
        // centreX 150 and a translation of (-250, -150), so bitmap point (400, 300) appears at
        // (150, 150).
        matrix.setTranslate(centreX - x, shaderView.halfSize - y);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        shaderView.fillPaint = paint;
        // Truncated to int: radius 20 at scale 3 gives 6.
        shaderView.radius = (int) (radius / scale);
        shaderView.useSquare = !roundBrush;
        shaderView.active = true;
        shaderView.invalidate();
    }

    /**
     * Auto: removes the area joined to point whose colours lie within threshold of the colour at
     * point, found on autoSource. Run again from the threshold bar, it replaces the auto step it made.
     */
    public class AutoEraseTask extends AsyncTask<Void, Void, Path> {

        private final Point point;

        public AutoEraseTask(Point point) {
            this.point = point;
        }

        /**
         * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker;
         * only the result path passes between them.
         */
        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getContext(), "",
                    getContext().getString(R.string.processing_image), true);
        }

        @Override
        protected Path doInBackground(Void... voids) {
            // Read once into a local; the pixels go into one array row by row, so pixel (x, y) is
            // at index y * w + x.
            Bitmap source = autoSource;
            int w = source.getWidth(), h = source.getHeight();
            int[] pixels = new int[w * h];
            source.getPixels(pixels, 0, w, 0, 0, w, h);
            int seed = pixels[point.y * w + point.x];
            // A tap on a cleared pixel gives null, and no step is made.
            if (Color.alpha(seed) == 0) {
                return null;
            }
            // Pixels are marked when queued, so each enters the queue at most once and a queue of
            // w * h entries is always enough.
            boolean[] hit = new boolean[w * h];
            int[] queue = new int[w * h];
            int head = 0, tail = 0;
            hit[point.y * w + point.x] = true;
            queue[tail++] = point.y * w + point.x;
            while (head < tail) {
                int p = queue[head++];
                int px = p % w, py = p / w;
                // Left, right, up and down neighbours; -1 marks a neighbour that would leave the
                // picture or wrap onto another row.
                int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, py > 0 ? p - w : -1, py < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !hit[q] && near(pixels[q], seed)) {
                        hit[q] = true;
                        queue[tail++] = q;
                    }
                }
            }
            // each run of removed pixels on a row becomes one rectangle of the step's path
            Path region = new Path();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (!hit[y * w + x]) continue;
                    int start = x;
                    while (x < w && hit[y * w + x]) x++;
                    // Example: hits at x = 3 to 6 on row 10 give the rect (3, 10, 7, 11); the
                    // inner loop stops on a pixel that is not hit, and the for step then skips it.
                    region.addRect(start, y, x, y + 1, Path.Direction.CW);
                }
            }
            return region;
        }

        /** Colour only: one colour at any alpha is one area; a cleared pixel stops the flood. */
        private boolean near(int c, int seed) {
            int dr = Color.red(c) - Color.red(seed);
            int dg = Color.green(c) - Color.green(seed);
            int db = Color.blue(c) - Color.blue(seed);
            // Example with threshold 30: seed (200, 100, 50) and pixel (220, 110, 50) give 400 +
            // 100 = 500, within 900, so the pixel joins the area.
            return Color.alpha(c) != 0 && dr * dr + dg * dg + db * db <= threshold * threshold;
        }

        @Override
        protected void onPostExecute(Path region) {
            if (region != null) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // Replacement: redrawing autoSource with SRC removes the previous result of this
                // auto step, the new area is then cleared, and the history entry is swapped in
                // place.
                if (autoIndex >= 0 && autoIndex == currentIndex) {
                    history.set(autoIndex, region);
                    historyPaints.set(autoIndex, paint);
                    canvas.drawBitmap(autoSource, 0, 0, copyPaint());
                    canvas.drawPath(region, paint);
                    notifyUndoRedo();
                } else {
                    canvas.drawPath(region, paint);
                    addStep(region, paint, true);
                }
                if (actionListener != null)
                    actionListener.onActionStep(2);
            }
            // Reset for every result, null included, so the next auto tap is accepted.
            autoRunning = false;
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            invalidate();
        }
    }
}
