/*
 * Static helpers that append fixed runs of Compose vector path commands to a PathBuilder, so icon
 * outlines can be built piece by piece. Helpers that return a List end with close and hand back
 * the builder's node list; void helpers leave the subpath open for more calls; the create helpers
 * start a fresh builder with moveTo. Relative commands move by deltas from the current point, the
 * others go to absolute coordinates, so each call depends on where the previous one ended. Small
 * utilities for an index table, an inclusive range iterator and warning logs sit alongside.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.util.Log;

import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class PathShapes2 {
    /**
     * Values 1 through 11 in order; copyIndices reads a prefix of this table.
     */
    public static final int[] indices = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    /**
     * Returns the nodes of the whole builder, not just the ones added here; from 0,0 with 4, 3, -2
     * it goes down to 0,4, then to 3,2, then closes to the subpath start.
     */
    public static List closedVerticalLinePath(PathBuilder pathBuilder, float y, float horizontal, float closingLineTo) {
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.lineToRelative(horizontal, closingLineTo);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The line deltas are verticalRelative as x and horizontalRelative as y; starting at 0,0 with
     * 2, 3, 5, it reaches 2,3, then 7,3.
     */
    public static PathBuilder createMovedLinePath(float startX, float startY, float verticalRelative, float horizontalRelative, float finalHorizontalRelative) {

        PathBuilder pathBuilder = new PathBuilder();

        pathBuilder.moveTo(startX, startY);

        pathBuilder.lineToRelative(verticalRelative, horizontalRelative);

        pathBuilder.horizontalLineToRelative(finalHorizontalRelative);
        return pathBuilder;
    }

    /**
     * An absolute line, then a line relative to where it ended; going to 4,0 with deltas 0,2 ends
     * at 4,2 before closing.
     */
    public static List closedLinePath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineToRelative(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * reflectiveCurveToRelative mirrors the previous curve's second control point to get its first
     * one, so the result depends on the command before it.
     */
    public static List reflectiveCurveClosed(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.reflectiveCurveToRelative(argX1, argY1, argX2, argY2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Alternating absolute horizontal and vertical moves trace box edges without closing; from 0,0
     * with 10, 5, 0, 0 it visits 10,0, then 10,5, then 0,5, then 0,0.
     */
    public static void drawRectanglePath(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.horizontalLineTo(argX1);
        pathBuilder.verticalLineTo(argY1);
        pathBuilder.horizontalLineTo(argX2);
        pathBuilder.verticalLineTo(argY2);
    }

    /**
     * Two deltas, then an absolute line, so only the final point does not depend on the current
     * point.
     */
    public static void relativeVerticalHorizontalLine(PathBuilder pathBuilder, float argY1, float argX, float argX2, float argY2) {
        pathBuilder.verticalLineToRelative(argY1);
        pathBuilder.horizontalLineToRelative(argX);
        pathBuilder.lineTo(argX2, argY2);
    }

    /**
     * Both ends are inclusive; a start greater than endInclusive gives an empty iterator.
     */
    public static IntIterator indexIterator(int start, int endInclusive) {
        return new IntRange(start, endInclusive).iterator();
    }

    public static void absoluteLineVerticalHorizontal(PathBuilder pathBuilder, float argX1, float argY1, float argY2, float argX2) {
        pathBuilder.lineTo(argX1, argY1);
        pathBuilder.verticalLineTo(argY2);
        pathBuilder.horizontalLineTo(argX2);
    }

    /**
     * Starts a new subpath at argX1,argY1, goes to absolute x argX2 at the same height, then moves
     * vertically by the delta argY2.
     */
    public static void moveHorizontalVertical(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.moveTo(argX1, argY1);
        pathBuilder.horizontalLineTo(argX2);
        pathBuilder.verticalLineToRelative(argY2);
    }

    public static List closedRelativeLinePath(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.lineToRelative(argX1, argY1);
        pathBuilder.lineToRelative(argX2, argY2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closedLineHorizontalPath(PathBuilder pathBuilder, float argX1, float argY1, float argX2) {
        pathBuilder.lineTo(argX1, argY1);
        pathBuilder.horizontalLineTo(argX2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void rectangleWithRelativeEdge(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {

        pathBuilder.horizontalLineTo(argX1);

        pathBuilder.verticalLineTo(argY1);

        pathBuilder.horizontalLineTo(argX2);

        pathBuilder.verticalLineToRelative(argY2);
    }

    /**
     * Ends with close, so the subpath returns straight to its last moveTo point; no node list is
     * returned.
     */
    public static void closedStepPath(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.horizontalLineTo(argX1);
        pathBuilder.verticalLineToRelative(argY1);
        pathBuilder.horizontalLineToRelative(argX2);
        pathBuilder.verticalLineTo(argY2);
        pathBuilder.close();
    }

    /**
     * count sets only the StringBuilder's starting capacity; the message is content followed by
     * param, so "size=" and 3 give "size=3".
     */
    public static void warnLog(int count, String content, int param, String tag) {
        Log.w(tag, new StringBuilder(count).append(content).append(param).toString());
    }

    public static void closedLineRelativeSteps(PathBuilder pathBuilder, float argX1, float argY2, float argX2, float argY1) {
        pathBuilder.lineTo(argX1, argY2);
        pathBuilder.horizontalLineToRelative(argX2);
        pathBuilder.verticalLineToRelative(argY1);
        pathBuilder.close();
    }

    /**
     * The first float is an absolute x, the second a vertical delta, and the last two a line
     * delta.
     */
    public static void horizontalVerticalLine(PathBuilder pathBuilder, float argY1, float argX1, float argX2, float argY2) {

        pathBuilder.horizontalLineTo(argY1);
        pathBuilder.verticalLineToRelative(argX1);

        pathBuilder.lineToRelative(argX2, argY2);
    }

    public static void closedRelativeStepLine(PathBuilder pathBuilder, float argX1, float argY, float argX2, float argY3) {
        pathBuilder.horizontalLineToRelative(argX1);
        pathBuilder.verticalLineTo(argY);
        pathBuilder.lineTo(argX2, argY3);
        pathBuilder.close();
    }

    public static PathBuilder createMoveHorizontalPath(float moveX, float moveY, float horizontalRel, float verticalX) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(horizontalRel);
        pathBuilder.verticalLineTo(verticalX);
        return pathBuilder;
    }

    public static List createClosedStairPath(float moveX, float moveY, float hRel1, float vRel, float hRel2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(hRel1);
        pathBuilder.verticalLineToRelative(vRel);
        pathBuilder.horizontalLineToRelative(hRel2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current subpath after a vertical delta, then starts the next one at moveX,moveY,
     * which later relative commands measure from.
     */
    public static void closeThenMove(PathBuilder pathBuilder, float verticalDelta, float moveX, float moveY) {

        pathBuilder.verticalLineToRelative(verticalDelta);

        pathBuilder.close();

        pathBuilder.moveTo(moveX, moveY);
    }

    public static void lineCloseMove(PathBuilder pathBuilder, float lineX, float lineY, float moveToX, float moveToY) {

        pathBuilder.lineTo(lineX, lineY);

        pathBuilder.close();

        pathBuilder.moveTo(moveToX, moveToY);
    }

    public static List closedVerticalHorizontal(PathBuilder pathBuilder, float y, float horizontal) {

        pathBuilder.verticalLineTo(y);

        pathBuilder.horizontalLineToRelative(horizontal);

        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void closedRelativeLineHorizontal(PathBuilder pathBuilder, float startX, float startY, float width) {
        pathBuilder.lineToRelative(startX, startY);
        pathBuilder.horizontalLineToRelative(width);
        pathBuilder.close();
    }

    /**
     * Closing before moveTo keeps the previous subpath apart from the one started here; the last
     * value is an absolute x, not a delta.
     */
    public static void closeMoveVerticalHorizontal(PathBuilder pathBuilder, float moveToStartX, float moveToStartY, float verticalOffset, float horizontalOffset) {

        pathBuilder.close();

        pathBuilder.moveTo(moveToStartX, moveToStartY);

        pathBuilder.verticalLineToRelative(verticalOffset);

        pathBuilder.horizontalLineTo(horizontalOffset);
    }

    public static void horizontalVerticalHorizontal(PathBuilder pathBuilder, float argX, float argY, float argX2) {
        pathBuilder.horizontalLineToRelative(argX);
        pathBuilder.verticalLineTo(argY);
        pathBuilder.horizontalLineToRelative(argX2);
    }

    /**
     * argX2 is used as the vertical delta and argY2 as the horizontal delta.
     */
    public static List closedLineVerticalHorizontal(PathBuilder pathBuilder, float argX1, float argY1, float argX2, float argY2) {
        pathBuilder.lineTo(argX1, argY1);
        pathBuilder.verticalLineToRelative(argX2);
        pathBuilder.horizontalLineToRelative(argY2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closedVerticalHorizontalRelative(PathBuilder pathBuilder, float verticalY, float horizontalX) {
        pathBuilder.verticalLineToRelative(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.close();

        return pathBuilder.getNodes();
    }

    public static void relativeVerticalLineThenVertical(PathBuilder pathBuilder, float verticalRelative, float lineX, float lineY, float verticalAbsolute) {

        pathBuilder.verticalLineToRelative(verticalRelative);

        pathBuilder.lineToRelative(lineX, lineY);

        pathBuilder.verticalLineTo(verticalAbsolute);
    }

    public static void closedMixedRectangle(PathBuilder pathBuilder, float arg0, float arg1, float arg2, float arg3) {
        pathBuilder.horizontalLineTo(arg0);
        pathBuilder.verticalLineTo(arg1);
        pathBuilder.horizontalLineToRelative(arg2);
        pathBuilder.verticalLineTo(arg3);
        pathBuilder.close();
    }

    /**
     * Returns the first length entries of indices, so 3 gives {1,2,3}; a length above 11 makes
     * arraycopy throw, and a negative length throws NegativeArraySizeException.
     */
    public static int[] copyIndices(int length) {
        int[] original = indices;
        int[] copy = new int[length];
        System.arraycopy(original, 0, copy, 0, length);
        return copy;
    }

    /**
     * Zero makes throw null raise a NullPointerException; any other value comes back one lower, so
     * 5 gives 4.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
