/*
 * Stateless helpers used elsewhere: string builders for messages, lookups between small integer
 * codes and names, Compose PathBuilder fragments, a data-class style hash step and a Compose box
 * measure policy helper. Each path helper only appends commands to the builder it is given, so the
 * caller decides the order of the fragments and when to read the nodes.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import com.byazt.prf.RecyclerView;

import java.util.List;

public final class MiscUtils2 {
    /**
     * Returns the builder rather than a String so callers can keep appending; for example ("w=",
     * 3, ", h=", 4, "") gives "w=3, h=4".
     */
    public static StringBuilder buildMessage(String prefix, int a1, String suffix, int a2, String suffix2) {
        return new StringBuilder(prefix).append(a1).append(suffix).append(a2).append(suffix2);
    }

    public static String concat2(String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix).toString();
    }

    public static String concatWithLong(String prefix, long suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * The int is appended as a number, not as a char: ("a", 2, ']') yields "a2]".
     */
    public static String concatWithChar(String prefix, int index, char suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    /**
     * Appends the value of view.n() to the given builder, which changes the caller's builder, then
     * returns the builder's whole contents.
     */
    public static String appendViewId(RecyclerView view, StringBuilder builder) {
        builder.append(view.n());
        return builder.toString();
    }

    /**
     * Names are keyed from 1, so 1 is NO_ERROR; codes outside 1..11 give the four-letter string
     * "null", not a null reference.
     */
    public static String http2ErrorName(int errorCode) {
        if (errorCode == 1) {
            return "NO_ERROR";
        }
        if (errorCode == 2) {
            return "PROTOCOL_ERROR";
        }
        if (errorCode == 3) {
            return "INTERNAL_ERROR";
        }
        if (errorCode == 4) {
            return "FLOW_CONTROL_ERROR";
        }
        if (errorCode == 5) {
            return "REFUSED_STREAM";
        }
        if (errorCode == 6) {
            return "CANCEL";
        }
        if (errorCode == 7) {
            return "COMPRESSION_ERROR";
        }
        if (errorCode == 8) {
            return "CONNECT_ERROR";
        }
        if (errorCode == 9) {
            return "ENHANCE_YOUR_CALM";
        }
        if (errorCode == 10) {
            return "INADEQUATE_SECURITY";
        }
        if (errorCode == 11) {
            return "HTTP_1_1_REQUIRED";
        }
        return "null";
    }

    /**
     * Turns the same 1..11 positions used by http2ErrorName into HTTP/2 wire error codes, skipping
     * wire values 4 to 6, which have no name here; for example 5 (REFUSED_STREAM) becomes 7 and 9
     * (ENHANCE_YOUR_CALM) becomes 11.
     */
    public static int mapCode(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 1;
        }
        if (code == 3) {
            return 2;
        }
        if (code == 4) {
            return 3;
        }
        if (code == 5) {
            return 7;
        }
        if (code == 6) {
            return 8;
        }
        if (code == 7) {
            return 9;
        }
        if (code == 8) {
            return 10;
        }
        if (code == 9) {
            return 11;
        }
        if (code == 10) {
            return 12;
        }
        if (code == 11) {
            return 13;
        }
        throw null;
    }

    /**
     * Strict counterpart of kindToLabel: only 1 and 2 have names, and every other kind raises an
     * exception.
     */
    public static String kindToName(int kind) {
        if (kind == 1) {
            return "APK";
        }
        if (kind != 2) {
            throw null;
        }
        return "Jump";
    }

    /**
     * Draws right by h, down by f1 and across by f2 before closing, so f2 = -h gives a rectangle;
     * for example (0, 0, 10, 5, -10) outlines a 10 by 5 box from the origin.
     */
    public static PathBuilder buildRectPath(float f, float g, float h, float f1, float f2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, g);
        builder.horizontalLineToRelative(h);
        builder.verticalLineToRelative(f1);
        builder.horizontalLineToRelative(f2);
        builder.close();
        return builder;
    }

    /**
     * After a relative diagonal and an absolute vertical line the path is left open, so callers
     * can keep adding commands.
     */
    public static PathBuilder buildVerticalPath(float f, float g, float h, float f1, float f2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, g);
        builder.lineToRelative(h, f1);
        builder.verticalLineTo(f2);
        return builder;
    }

    /**
     * All three moves are relative despite the parameter names: startX is a horizontal distance
     * and startY a vertical one.
     */
    public static void appendRelativeLine(PathBuilder pathBuilder, float startX, float startY, float dx, float dy) {
        pathBuilder.horizontalLineToRelative(startX);
        pathBuilder.verticalLineToRelative(startY);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * Closes the current contour and hands back the node list built so far, ending the build.
     * startY and endX are absolute coordinates, while dx and dy are relative.
     */
    public static List buildPathNodes(PathBuilder pathBuilder, float startY, float dx, float dy, float endX) {
        pathBuilder.verticalLineTo(startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closes the current contour after reaching startY, then starts a new subpath at (moveX,
     * moveY) that is left open.
     */
    public static void appendVerticalClosedPath(PathBuilder pathBuilder, float startY, float moveX, float moveY, float endY) {
        pathBuilder.verticalLineTo(startY);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(endY);
    }

    /**
     * midY is used as an absolute x coordinate, and the final lineTo goes to x = midX, y = endY.
     */
    public static PathBuilder buildLinePath(float moveX, float moveY, float midY, float midX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(moveX, moveY);
        builder.horizontalLineTo(midY);
        builder.lineTo(midX, endY);
        return builder;
    }

    /**
     * Inverse of kindToName: "APK" gives 1 and "Jump" gives 2. A null name throws
     * NullPointerException, and any other name throws IllegalArgumentException with the name
     * appended to the message.
     */
    public static int parseKind(String name) {
        if (name != null) {
            if (name.equals("APK")) {
                return 1;
            }
            if (name.equals("Jump")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.bytedance.ads.convert.flat.i.f.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    public static LinearLayout createLayoutWithId(Context context, int id) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        return layout;
    }

    /**
     * The tag is the last argument and the message is prefix followed by value; for example
     * ("count=", 3, tag) logs "count=3".
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static com.byazt.of.qg buildRegistration(int id, Class clazz) {
        return com.byazt.of.qg.n().n(id).n(clazz);
    }

    /**
     * Codes 1..3 map to names; anything else gives the string "null".
     */
    public static String messageTypeName(int messageType) {
        if (messageType == 1) {
            return "INITIALIZE";
        }
        if (messageType == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (messageType == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Only the top-start alignment of the companion is used. After remembering the policy it opens
     * a replaceable group keyed by epilogue, so the caller must end that group on the same
     * composer to keep start and end calls balanced.
     */
    public static MeasurePolicy rememberTopStartBoxPolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int epilogue) {
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(epilogue);
        return boxPolicy;
    }

    /**
     * Draws to absolute x = startY, then starts a new open subpath at (moveX, moveY) and draws
     * horizontally to absolute x = endX.
     */
    public static void appendHorizontalSegments(PathBuilder pathBuilder, float startY, float moveX, float moveY, float endX) {
        pathBuilder.horizontalLineTo(startY);
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(endX);
    }

    /**
     * String.valueOf turns null into "null", so lengthPlus(null, 2) is 6 while lengthPlus("ab", 3)
     * is 5.
     */
    public static int lengthPlus(String kind, int offset) {
        return String.valueOf(kind).length() + offset;
    }

    /**
     * Only a zero begin throws; before throwing, the exception's stack trace goes through
     * Checks.sanitizeStackTrace with the Checks class name. Any nonzero value returns quietly.
     */
    public static void throwNpeIfZero(int begin, String kind) {
        if (begin == 0) {
            NullPointerException exception = new NullPointerException(Checks.nullParameterMessage(kind));
            Checks.sanitizeStackTrace(Checks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Same steps as buildPathNodes except that the first vertical move is relative and nothing is
     * returned.
     */
    public static void appendStepPath(PathBuilder pathBuilder, float startY, float dx, float dy, float endX) {
        pathBuilder.verticalLineToRelative(startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.close();
    }

    /**
     * Float.hashCode works on the float's bit pattern, so 0.0f and -0.0f give different results.
     */
    public static int hashFloat(float seed, int offset, int size) {
        return (offset + Float.hashCode(seed)) * size;
    }

    public static int[] _values() {
        return PathShapes2.copyIndices(11);
    }

    /**
     * Draws an absolute line to (startX, startY), then moves vertically by dx and horizontally by
     * dy, both relative, before closing; the parameter names do not match the axes.
     */
    public static void appendLinePath(PathBuilder pathBuilder, float startX, float startY, float dx, float dy) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.verticalLineToRelative(dx);
        pathBuilder.horizontalLineToRelative(dy);
        pathBuilder.close();
    }

    /**
     * Relative horizontal, relative diagonal, then absolute horizontal to endX, after which the
     * contour is closed.
     */
    public static void appendClosedHorizontalPath(PathBuilder pathBuilder, float dx, float dlx, float dly, float endX) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(dlx, dly);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.close();
    }

    /**
     * All three moves are relative and the path is left open.
     */
    public static void appendVerticalPath(PathBuilder pathBuilder, float startY, float dx, float dy, float endY) {
        pathBuilder.verticalLineToRelative(startY);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(endY);
    }

    /**
     * Integer.hashCode is the value itself, so hashInt(5, 3, 31) is (3 + 5) * 31 = 248.
     */
    public static int hashInt(int seed, int offset, int size) {
        return (offset + Integer.hashCode(seed)) * size;
    }

    /**
     * Lenient form of kindToName: unknown kinds give the string "null" instead of throwing.
     */
    public static String kindToLabel(int kind) {
        if (kind == 1) {
            return "APK";
        }
        if (kind == 2) {
            return "Jump";
        }
        return "null";
    }

    /** One step of a data class's hashCode: (hash + value) * multiplier. */
    public static int accumulateHash(int value, int hash, int multiplier) {
        // Int overflow wraps silently; for example (7, 1, 31) yields (1 + 7) * 31 = 248.
        return (hash + value) * multiplier;
    }
}
