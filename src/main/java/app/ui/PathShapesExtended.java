/*
 * Adds more PathBuilder command runs in the same create, append and build pattern, next to small
 * Compose and string utilities. These include a column measure policy that also opens a
 * replaceable group, an inspector-info naming helper and an integer offset computed from leftover
 * height. Several helpers change the StringBuilder arguments they receive, so callers see the
 * appended text afterwards. createColumnMeasurePolicy leaves a group open that a matching end call
 * has to close.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.HashMap;
import java.util.List;

import app.ui.zz;

public final class PathShapesExtended {
    /**
     * Both builders are changed: sb gains the transformed text and the suffix, then its whole
     * contents are appended to sb2. The result is sb2's full contents, including anything it held
     * before; for example, a transform result "ab", suffix "c", an empty sb and sb2 holding "x"
     * give "xabc".
     */
    public static String concatAndBuild(String text, String key, StringBuilder sb, String suffix, StringBuilder sb2) {
        sb.append(XorCipher.xorTransform(text, key));
        sb.append(suffix);
        sb2.append(sb.toString());
        return sb2.toString();
    }

    /**
     * The policy is computed before the group starts, so its composable work belongs to the
     * enclosing group, and the horizontal alignment is always the companion's start. The new group
     * is left open for the caller to end.
     */
    public static MeasurePolicy createColumnMeasurePolicy(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int changed, int groupKey) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, changed);
        composer.startReplaceableGroup(groupKey);
        return columnMeasurePolicy;
    }

    public static void appendCloseMoveHorizontalRel(PathBuilder txPathBuilder, float dx, float toY, float x, float y) {
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
    }

    public static void appendVerticalRelativeHorizontal(PathBuilder txPathBuilder, float toY, float dx, float dy, float toX) {
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(toX);
    }

    /**
     * Draws straight to absolute y from the current point and closes the subpath. The returned
     * list holds every node in the builder, not only these two.
     */
    public static List buildVerticalClosedNodes(PathBuilder txPathBuilder, float y) {
        txPathBuilder.verticalLineTo(y);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    /**
     * The key is whatever sb already holds plus the number and the suffix, and sb keeps that text
     * afterwards, so reusing it without clearing lengthens later keys. For example, an empty sb
     * with 7 and "_id" looks up "7_id". A missing key and a key mapped to null both yield null.
     */
    public static Object lookupKeyedValue(StringBuilder sb, int number, String suffix, HashMap hashMap) {
        sb.append(number);
        sb.append(suffix);
        return hashMap.get(sb.toString());
    }

    public static List buildClosedVerticalNodes(PathBuilder txPathBuilder, float dy1, float dx, float dy2, float x) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy2);
        txPathBuilder.horizontalLineTo(x);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    public static void appendLineVerticalHorizontalRel(PathBuilder txPathBuilder, float x, float y, float toY, float dx) {
        txPathBuilder.lineTo(x, y);
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Calls zz.旞莍癡 with the info and parameter name, then sets the inspector name. The returned
     * sequence is the info's own properties, so values added to it are recorded on info.
     */
    public static ValueElementSequence nameInspectorProperties(InspectorInfo info, String paramName, String name) {
        zz.旞莍癡(info, paramName);
        info.setName(name);
        return info.getProperties();
    }

    public static StringBuilder concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void appendMixedRelativeSteps(PathBuilder txPathBuilder, float dx, float toY, float toX, float dy) {
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.verticalLineToRelative(dy);
    }

    public static List buildLineNodesClosed(PathBuilder txPathBuilder, float dx1, float dy, float dx2) {
        txPathBuilder.lineToRelative(dx1, dy);
        txPathBuilder.horizontalLineToRelative(dx2);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    public static void appendVerticalHorizontalRelSteps(PathBuilder txPathBuilder, float toY, float dx1, float dy, float dx2) {
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineToRelative(dx1);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * Integer division truncates toward zero: height 40 in 100 with divisor 2 gives 30, while
     * height 45 gives 27 (55 / 2). A placeable taller than the space gives a negative offset, for
     * example (30 - 40) / 2 = -5, and a divisor of 0 throws ArithmeticException.
     */
    public static int computeVerticalOffset(Placeable placeable, int availableHeight, int divisor) {
        return (availableHeight - placeable.getHeight()) / divisor;
    }

    public static void appendLineVerticalHorizontalSteps(PathBuilder txPathBuilder, float dx1, float dy, float toY, float dx2) {
        txPathBuilder.lineToRelative(dx1, dy);
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineToRelative(dx2);
    }

    public static PathBuilder createRelativeVerticalHorizontalPath(float startX, float startY, float dy, float x, float y) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(x);
        txPathBuilder.verticalLineTo(y);
        return txPathBuilder;
    }

    public static void appendRelativeVerticalSteps(PathBuilder txPathBuilder, float dy, float dx, float toY) {
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineTo(toY);
    }

    /**
     * moveToRelative is measured from (startX, startY), so (2, 2, 3, -1) leaves the current point
     * at (5, 1). No segment is drawn between the two moves.
     */
    public static PathBuilder createRelativeMovePath(float startX, float startY, float dx, float dy) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.moveToRelative(dx, dy);
        return txPathBuilder;
    }

    public static PathBuilder createLineHorizontalPath(float startX, float startY, float x, float y, float toX) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.horizontalLineTo(toX);
        return txPathBuilder;
    }

    public static void appendHorizontalRelativeSteps(PathBuilder txPathBuilder, float toX, float dy, float dx) {
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineToRelative(dx);
    }

    public static void appendAlternatingVerticalHorizontal(PathBuilder txPathBuilder, float toY1, float dx1, float toY2, float dx2) {
        txPathBuilder.verticalLineTo(toY1);
        txPathBuilder.horizontalLineToRelative(dx1);
        txPathBuilder.verticalLineTo(toY2);
        txPathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * Example from (0, 0): (3, 4, 6, 0) draws to (3, 4), then to (6, 0), and close adds the side
     * back to the start, which gives a triangle.
     */
    public static List buildRelativeLineNodes(PathBuilder txPathBuilder, float dx, float dy, float x, float y) {
        txPathBuilder.lineToRelative(dx, dy);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    public static PathBuilder createVerticalLineCurvePath(float startX, float startY, float dy1, float dx, float dy2) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.lineToRelative(dx, dy2);
        return txPathBuilder;
    }

    public static void appendRelativeCloseMove(PathBuilder txPathBuilder, float dx, float x, float y) {
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
    }

    public static void appendRelativeStepsThree(PathBuilder txPathBuilder, float dy1, float dx, float dy2) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy2);
    }

    public static PathBuilder createVerticalLineToPath(float startX, float startY, float toY, float x, float y) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.lineTo(x, y);
        return txPathBuilder;
    }

    /**
     * toY1 and toY2 are absolute while dx is relative: (1, 1, 5, 2, 1) visits (1, 1), (1, 5), (3,
     * 5), then (3, 1).
     */
    public static PathBuilder createMoveVerticalLinePath(float startX, float startY, float toY1, float dx, float toY2) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineTo(toY1);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineTo(toY2);
        return txPathBuilder;
    }

    public static void appendRelativeClosedSteps(PathBuilder txPathBuilder, float dx, float dy, float toX) {
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.close();
    }

    public static void appendRelativeLineHorizontal(PathBuilder txPathBuilder, float dx1, float dx2, float dy, float toX) {
        txPathBuilder.horizontalLineToRelative(dx1);
        txPathBuilder.lineToRelative(dx2, dy);
        txPathBuilder.horizontalLineTo(toX);
    }

    /**
     * close joins the second endpoint back to the subpath's start, not to the point the pen held
     * before the first line.
     */
    public static void appendTwoLinesAndClose(PathBuilder txPathBuilder, float x1, float y1, float x2, float y2) {
        txPathBuilder.lineTo(x1, y1);
        txPathBuilder.lineTo(x2, y2);
        txPathBuilder.close();
    }
}
