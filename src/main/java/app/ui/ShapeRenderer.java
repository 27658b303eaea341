/*
 * Extends ContentNode with two operations: drawing onto a Canvas with a Matrix and an int, and one
 * taking a RectF, a Matrix and a flag.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends ContentNode {
    void draw(Canvas canvas, Matrix matrix, int i);

    void clip(RectF rectF, Matrix matrix, boolean z);
}
