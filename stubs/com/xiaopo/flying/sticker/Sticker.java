// Small working replacement for a sticker library that no registry serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Something drawn on a StickerView in its own 0..getWidth() x 0..getHeight() box, placed by its matrix. */
public abstract class Sticker {

    /** Where StickerView.addSticker(sticker, position) puts a sticker. */
    public static final class Position {
        /**
         * Only CENTER exists here, while the library's Position also has TOP, BOTTOM, LEFT and
         * RIGHT flags.
         */
        public static final int CENTER = 1;

        private Position() {
        }
    }

    private final Matrix matrix = new Matrix();

    /** Maps the sticker's own box onto the view; StickerView sets and moves it. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** Draws the sticker in its own box; the caller has already applied the matrix. */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}
