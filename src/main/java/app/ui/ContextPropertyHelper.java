/*
 * Static wrappers over platform APIs. They register layout attributes with a view-inspector
 * PropertyMapper, read rotation and channel count from a MediaFormat with fallbacks, set alpha and
 * vertical offset on a RenderNode, and bind a service whose callbacks run on a given executor.
 * Each map method returns the property ID the mapper assigns, which the caller keeps so it can
 * write the value later.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import java.util.concurrent.Executor;

public final class ContextPropertyHelper {
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int resId) {
        return mapper.mapInt("autoSizeStepGranularity", resId);
    }

    public static int mapShowDividers(PropertyMapper mapper, int resId,
            IntFunction<java.util.Set<String>> flagMapping) {
        return mapper.mapIntFlag("showDividers", resId, flagMapping);
    }

    public static int getRotationDegrees(MediaFormat format) {
        // Returns 0 when the format has no rotation key.
        return format.getInteger(MediaFormat.KEY_ROTATION, 0);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void applyTopAndBottomOffset(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static int getChannelCount(MediaFormat format) {
        // Returns -1 when the format has no channel count.
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent,
            android.content.ServiceConnection connection, int flags, Executor executor) {
        // The platform call takes flags before the executor and the connection, which is not the
        // order this method uses.
        return context.bindService(intent, flags, executor, connection);
    }
}
