/*
 * Moves and scales the view itself through its translation and scale properties. One pointer is
 * tracked for dragging and the first two pointers for pinching, and the scale stays between 0.5
 * and 10.
 */
package app.crop.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on a view with setOnTouchListener: one finger moves the view, two fingers pinch-zoom it.
 * Touch points arrive in the view's own coordinates, which follow the view as it moves and scales,
 * so the point and the finger distance taken at the start stay the reference.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    /**
     * The pointer whose movement drags the view; INVALID_POINTER_ID between gestures.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * The drag finger's position in view coordinates. It is not updated on a move because moving
     * the view brings the finger back to the same local point.
     */
    private float prevX, prevY;
    private float startSpan;

    public MultiTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                prevX = event.getX();
                prevY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpan = span(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startSpan > 0) {
                    // Example: at scale 1 with a start span of 200, fingers 300 screen pixels
                    // apart read 300 and give 1.5; with the view at 1.5 they read 200, and 1.5 *
                    // 200 / 200 stays 1.5.
                    float scale = view.getScaleX() * span(event) / startSpan;
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    int index = event.findPointerIndex(activePointerId);
                    if (index >= 0) {
                        // A local delta times the scale is a screen distance: a delta of 10 at
                        // scale 2 moves the view 20 pixels.
                        view.setTranslationX(view.getTranslationX() + (event.getX(index) - prevX) * view.getScaleX());
                        view.setTranslationY(view.getTranslationY() + (event.getY(index) - prevY) * view.getScaleY());
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerCount() == 2) {
                    // With only one finger left the pinch ends, and later moves drag the view.
                    startSpan = 0;
                }
                // the finger left on the view moves it from now on
                if (event.getPointerId(index) == activePointerId) {
                    int other = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    prevX = event.getX(other);
                    prevY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
