// Small working replacement for a sticker library that no registry serves.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A FrameLayout that draws its stickers over its children; a finger on a sticker drags it. */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the sticker at the view's top-left corner, at its own size, on top of the others. */
    public void addSticker(Sticker sticker) {
        // The sticker stays top-left at its own size and nothing is returned, unlike the library,
        // whose one-argument addSticker centres the sticker and returns the view.
        sticker.getMatrix().reset();
        stickers.add(sticker);
        invalidate();
    }

    /**
     * Adds the sticker at a position (Sticker.Position.CENTER: centred, scaled down to fit when
     * larger than the view). Before the first layout it waits until the view has its size.
     */
    public void addSticker(final Sticker sticker, final int position) {
        if (isLaidOut()) {
            place(sticker, position);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    place(sticker, position);
                }
            });
        }
    }

    private void place(Sticker sticker, int position) {
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        if (position == Sticker.Position.CENTER) {
            float w = sticker.getWidth();
            float h = sticker.getHeight();
            float scale = 1f;
            if (w > getWidth() || h > getHeight()) {
                scale = Math.min(getWidth() / w, getHeight() / h);
            }
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        }
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.getMatrix().invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[0] <= sticker.getWidth()
                    && point[1] >= 0 && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /** Stickers are drawn above the children, so a touch on one goes to the sticker. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    /**
     * Touch only drags a sticker here, while the library also zooms and rotates with two fingers
     * and has corner icons.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = stickerAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return dragged != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragged != null;
                dragged = null;
                return handled;
            default:
                return dragged != null;
        }
    }
}
