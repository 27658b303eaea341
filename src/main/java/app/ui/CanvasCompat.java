/*
 * Removes a float rectangle from a canvas's clip area, so later drawing on that canvas skips that
 * area.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasCompat {
    public static void clipOutRectF(final Canvas canvas, final RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
