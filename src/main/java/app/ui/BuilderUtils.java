/*
 * Static helpers that bundle short, fixed sequences of calls. They cover PathBuilder commands for
 * vector paths, StringBuilder appends, setting a drawable colour plus a dp-to-px conversion, two
 * SparseArray puts, and int-to-name lookups for layer and cache-strategy codes. No state is
 * shared: each method works only on its arguments. The helpers that take a PathBuilder append to
 * it in place, so a caller can apply several of them in turn to one path.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/**
 * 字符串构建与对象创建工具类
 * 提供 StringBuilder 操作、路径构建、对象创建等工具方法
 */
public final class BuilderUtils {


    /**
     * Appends three commands in order: a relative vertical step, a relative horizontal step, then
     * a relative line. Each is measured from where the previous one ended, so changing the order
     * changes the shape.
     */
    public static void appendVerticalAndHorizontalRelative(PathBuilder builder, float float1, float float2, float float3, float float4) {
        builder.verticalLineToRelative(float1);
        builder.horizontalLineToRelative(float2);
        builder.lineToRelative(float3, float4);
    }

    /**
     * Starts a new path at (float1, float2), then draws absolute lines, first horizontally to x =
     * float3 and then vertically to y = float4; for example, (0, 0, 3, 4) ends at (3, 4).
     */
    public static PathBuilder buildMovePath(float float1, float float2, float float3, float float4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(float1, float2);
        pathBuilder.horizontalLineTo(float3);
        pathBuilder.verticalLineTo(float4);
        return pathBuilder;
    }

    /**
     * Returns the builder's whole content, not only the two appended pieces, and leaves the
     * builder extended.
     */
    public static String appendWithChar(StringBuilder builder, String str1, char c) {
        builder.append(str1);
        builder.append(c);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * Mixes modes: the horizontal step is relative, but the vertical step goes to absolute y =
     * float2 before the final relative line.
     */
    public static void appendHorizontalVerticalRelative(PathBuilder builder, float float1, float float2, float float3, float float4) {
        builder.horizontalLineToRelative(float1);
        builder.verticalLineTo(float2);
        builder.lineToRelative(float3, float4);
    }

    /**
     * For example, (3, "x", 4, "px") appends "3x4px"; nothing is returned, so the caller reads the
     * builder afterwards.
     */
    public static void appendIntStringInt(StringBuilder builder, int int1, String str1, int int2, String str2) {
        builder.append(int1);
        builder.append(str1);
        builder.append(int2);
        builder.append(str2);
    }

    /**
     * For example, ("id-", 7, ".json") returns "id-7.json".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    /**
     * Draws a relative line by (float1, float2), a relative vertical step of float3, then a
     * horizontal line to absolute x = float4.
     */
    public static void appendRelativeLineVertical(PathBuilder builder, float float1, float float2, float float3, float float4) {
        builder.lineToRelative(float1, float2);
        builder.verticalLineToRelative(float3);
        builder.horizontalLineTo(float4);
    }

    /**
     * Returns the builder itself, not a String, so more can still be appended.
     */
    public static StringBuilder newBuilderWithInt(String str1, int int1, String str2) {
        return new StringBuilder(str1)
                .append(int1)
                .append(str2);
    }

    /**
     * For example, (1, 1, 2, 2, 0) moves to (1, 1), lines to (3, 3), then goes horizontally to (0,
     * 3).
     */
    public static PathBuilder buildMoveLineHorizontal(float x0, float y0, float dx, float dy, float x) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x0, y0);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        return pathBuilder;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparsable colour string before any
     * conversion happens. The returned int is the pixel size from dpToPx and has nothing to do
     * with the colour.
     */
    public static int setDrawableColor(String colorValue, GradientDrawable drawable, Context context, float px) {
        drawable.setColor(Color.parseColor(colorValue));
        return com.byazt.okk.DisplayUtils.dpToPx(context, px);
    }

    public static PathBuilder buildMoveVerticalHorizontal(float float1, float float2, float float3, float float4, float float5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(float1, float2);
        pathBuilder.verticalLineToRelative(float3);
        pathBuilder.horizontalLineToRelative(float4);
        pathBuilder.verticalLineTo(float5);
        return pathBuilder;
    }

    /**
     * Only the suffix passes through XorCipher.xorTransform with key; base is appended unchanged.
     */
    public static void appendComputed(StringBuilder builder, String base, String encodedSuffix, String key) {
        builder.append(base);
        builder.append(XorCipher.xorTransform(encodedSuffix, key));
    }

    /**
     * Arguments are value-first: int1 is stored under key int2 and int3 under key int4. If int2
     * equals int4, the second put overwrites the first.
     */
    public static void putTwoValues(int int1, SparseArray array, int int2, int int3, int int4) {
        array.put(int2, int1);
        array.put(int4, int3);
    }

    /**
     * Logs the completed text, then hands back a fresh builder seeded with restart; the passed
     * builder keeps the logged text.
     */
    public static StringBuilder appendAndRestart(StringBuilder builder, String text, String restart) {
        builder.append(text);
        AppUtils.logDebug(builder.toString());
        return new StringBuilder(restart);
    }

    /**
     * Logs prefix followed by value, then returns returnValue boxed, independent of what was
     * logged.
     */
    public static Integer logAndReturn(String prefix, int value, int returnValue) {
        LogUtils2.log(new StringBuilder(prefix)
                .append(value)
                .toString());
        return returnValue;
    }

    /**
     * Returns an iterator over a single new AndroidExceptionPreHandler. Any Throwable from
     * creating it is rethrown as ServiceConfigurationError with the original as its cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }


    /**
     * Codes 1 to 6 map to layer names and 7 gives "UNKNOWN"; any other value gives the four-letter
     * string "null", not a null reference.
     */
    public static String layerTypeName(int type) {
        if (type == 1) {
            return "PRE_COMP";
        }
        if (type == 2) {
            return "SOLID";
        }
        if (type == 3) {
            return "IMAGE";
        }
        if (type == 4) {
            return "NULL";
        }
        if (type == 5) {
            return "SHAPE";
        }
        if (type == 6) {
            return "TEXT";
        }
        if (type != 7) {
            return "null";
        }
        return "UNKNOWN";
    }

    /**
     * Same pattern: 1 to 5 map to names, 6 gives "FINISHED", and anything else gives the string
     * "null".
     */
    public static String cacheStrategyName(int type) {
        if (type == 1) {
            return "INITIALIZE";
        }
        if (type == 2) {
            return "RESOURCE_CACHE";
        }
        if (type == 3) {
            return "DATA_CACHE";
        }
        if (type == 4) {
            return "SOURCE";
        }
        if (type == 5) {
            return "ENCODE";
        }
        if (type != 6) {
            return "null";
        }
        return "FINISHED";
    }
}
