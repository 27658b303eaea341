/*
 * Collects static helpers that drive a Compose PathBuilder with short, fixed runs of move, line
 * and close commands. It also has a few helpers that open or close Composer groups, and one that
 * logs a transformed string. The create* methods allocate a new builder and begin it with an
 * absolute moveTo, and the append* methods add commands to a builder the caller passes in. The
 * methods returning List end with close() and hand back getNodes(). Relative commands measure from
 * the current point left by earlier commands, so the same arguments give different geometry
 * depending on what was appended before.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.ui.zz;

public final class PathShapes {
    /**
     * Traces from the current point: with the pen at (4, 4), arguments (2, 6, 1) draw to (6, 10),
     * then straight to (6, 1), then close back to the subpath start. The returned list is every
     * node the builder holds, including commands appended before this call.
     */
    public static List buildClosedPathNodes(PathBuilder txPathBuilder, float dx, float dy, float y) {
        txPathBuilder.lineToRelative(dx, dy);
        txPathBuilder.verticalLineTo(y);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    /**
     * Example: (2, 3, 10, 5) moves to (2, 3), drops to (2, 10) because y is absolute, then steps
     * right 5 to (7, 10). The builder is returned open so append* calls can extend the same
     * subpath.
     */
    public static PathBuilder createVerticalHorizontalRelPath(float startX, float startY, float y, float dx) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineTo(y);
        txPathBuilder.horizontalLineToRelative(dx);
        return txPathBuilder;
    }

    /**
     * The text goes through XorCipher.xorTransform with the given key, and the result is sent to
     * the sink before the builder is made. The returned StringBuilder holds only the prefix, not
     * the logged text.
     */
    public static StringBuilder createStringBuilderWithPath(String text, String key, Logger3.Printer sink, String prefix) {
        sink.log(XorCipher.xorTransform(text, key));
        return new StringBuilder(prefix);
    }

    public static void appendRelativeHorizontalVertical(PathBuilder txPathBuilder, float dx1, float dy1, float dx2, float dy2) {
        txPathBuilder.lineToRelative(dx1, dy1);
        txPathBuilder.horizontalLineToRelative(dx2);
        txPathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * close() ends the current subpath first, so the moveTo starts a separate subpath whose
     * horizontal and vertical segments are not joined to the earlier shape.
     */
    public static void appendCloseMoveHorizontalVertical(PathBuilder txPathBuilder, float x, float y, float toX, float dy) {
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.verticalLineToRelative(dy);
    }

    public static void appendVerticalHorizontalCurve(PathBuilder txPathBuilder, float dy1, float x, float dx, float dy2) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.horizontalLineTo(x);
        txPathBuilder.lineToRelative(dx, dy2);
    }

    /**
     * Ends a replaceable group, then a node, then two more replaceable groups. Each end must match
     * a start the caller has already issued, or the Composer's group stack becomes unbalanced. The
     * boolean only reports whether composition tracing is active; it is not a result of the end
     * calls.
     */
    public static boolean endComposeGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static void appendVerticalCloseMove(PathBuilder txPathBuilder, float dy, float x, float y, float dx) {
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
        txPathBuilder.horizontalLineToRelative(dx);
    }

    public static void appendLineVerticalHorizontal(PathBuilder txPathBuilder, float x1, float y1, float dy, float x2) {
        txPathBuilder.lineTo(x1, y1);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(x2);
    }

    public static List buildVerticalLineNodes(PathBuilder txPathBuilder, float dy, float x, float y) {
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.close();
        return txPathBuilder.getNodes();
    }

    public static void appendRelativeLineAndMove(PathBuilder txPathBuilder, float dx, float dy, float x, float y) {
        txPathBuilder.lineToRelative(dx, dy);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
    }

    /**
     * Runs the content lambda with the changed bitmask before anything is closed, so whatever it
     * emits lands inside the node and groups that are still open. The closing sequence and the
     * return value match endComposeGroups.
     */
    public static boolean invokeAndEndGroups(int changed, Function2 content, Composer composer) {
        content.invoke(composer, changed);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static void appendMoveHorizontalRelVert(PathBuilder txPathBuilder, float x, float y, float dx, float toY) {
        txPathBuilder.moveTo(x, y);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineTo(toY);
    }

    public static void appendHorizontalLinePair(PathBuilder txPathBuilder, float dx1, float x, float y, float dx2) {
        txPathBuilder.horizontalLineToRelative(dx1);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.horizontalLineToRelative(dx2);
    }

    public static void appendMoveVerticalHorizontal(PathBuilder txPathBuilder, float x, float y, float dy, float toX) {
        txPathBuilder.moveTo(x, y);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(toX);
    }

    public static void appendHorizontalCloseAndMove(PathBuilder txPathBuilder, float toX, float x, float y) {
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
    }

    public static void appendVerticalCloseAndMove(PathBuilder txPathBuilder, float toY, float x, float y, float dy) {
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
        txPathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Calls zz.旞莍癡 with the modifier and parameter name, then opens a replaceable group under the
     * given key. The group stays open on return, so a later end call must close it.
     */
    public static boolean startModifierGroup(Modifier modifier, String paramName, Composer composer, int key) {
        zz.旞莍癡(modifier, paramName);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    public static void appendVerticalHorizontalRelative(PathBuilder txPathBuilder, float toY, float dx, float dy) {
        txPathBuilder.verticalLineTo(toY);
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Example: (0, 0, 8, 5, -3) moves to (0, 0), down to (0, 8), across to (5, 8) with both
     * targets absolute, then up 3 to (5, 5).
     */
    public static PathBuilder createVerticalHorizontalPath(float startX, float startY, float y, float x, float dy) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineTo(y);
        txPathBuilder.horizontalLineTo(x);
        txPathBuilder.verticalLineToRelative(dy);
        return txPathBuilder;
    }

    public static void appendCloseMoveHorizontal(PathBuilder txPathBuilder, float x, float y, float dx) {
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
        txPathBuilder.horizontalLineToRelative(dx);
    }

    public static PathBuilder createLinePath(float startX, float startY, float x, float y) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.lineTo(x, y);
        return txPathBuilder;
    }

    public static PathBuilder createRelativeStepPath(float startX, float startY, float dy, float dx) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineToRelative(dx);
        return txPathBuilder;
    }

    /**
     * Mixes relative and absolute targets. From (1, 1), arguments (4, 2, 0, 0) go to (5, 1), then
     * (5, 3), then absolute (0, 3) and (0, 0), and close joins back to the subpath's starting
     * point.
     */
    public static void appendRelativeHorizontalClose(PathBuilder txPathBuilder, float dx, float dy, float x, float y) {
        txPathBuilder.horizontalLineToRelative(dx);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineTo(x);
        txPathBuilder.verticalLineTo(y);
        txPathBuilder.close();
    }

    public static void appendVerticalLineCloseRel(PathBuilder txPathBuilder, float dy1, float x, float y, float dy2) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.verticalLineToRelative(dy2);
        txPathBuilder.close();
    }

    public static PathBuilder createVerticalLinePath(float startX, float startY, float dy, float x, float y) {
        PathBuilder txPathBuilder = new PathBuilder();
        txPathBuilder.moveTo(startX, startY);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.lineTo(x, y);
        return txPathBuilder;
    }

    public static void appendRelativeSteps(PathBuilder txPathBuilder, float dx1, float dy, float dx2) {
        txPathBuilder.horizontalLineToRelative(dx1);
        txPathBuilder.verticalLineToRelative(dy);
        txPathBuilder.horizontalLineToRelative(dx2);
    }

    public static void appendVerticalHorizontalRelation(PathBuilder txPathBuilder, float dy1, float x1, float dy2, float x2) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.horizontalLineTo(x1);
        txPathBuilder.verticalLineToRelative(dy2);
        txPathBuilder.horizontalLineTo(x2);
    }

    public static void appendVerticalLineRelative(PathBuilder txPathBuilder, float dy1, float x, float y, float dy2) {
        txPathBuilder.verticalLineToRelative(dy1);
        txPathBuilder.lineTo(x, y);
        txPathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * Unlike appendCloseMoveHorizontalVertical, the last vertical segment goes to an absolute y
     * rather than a relative offset.
     */
    public static void appendCloseMoveHorizontalVerticalTo(PathBuilder txPathBuilder, float x, float y, float toX, float toY) {
        txPathBuilder.close();
        txPathBuilder.moveTo(x, y);
        txPathBuilder.horizontalLineTo(toX);
        txPathBuilder.verticalLineTo(toY);
    }
}
