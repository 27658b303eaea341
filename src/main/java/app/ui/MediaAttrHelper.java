/*
 * Static wrappers over platform APIs. They set scale, rotation and ambient shadow color on a
 * RenderNode, register layout attributes with a PropertyMapper to get their property IDs, and read
 * optional MediaFormat values with fallbacks.
 */
package app.ui;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class MediaAttrHelper {
    public static void applyScaleY(RenderNode node, float scale) {
        node.setScaleY(scale);
    }

    public static void applyRotationZ(RenderNode node, float rotation) {
        node.setRotationZ(rotation);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int mapWeightSum(PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapButtonTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("buttonTint", resId);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("backgroundTint", resId);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // When the key is absent this returns Long.MAX_VALUE, so callers can tell a missing offset
        // from an offset of zero.
        return format.getLong("subsample-offset-us-long",
                Long.MAX_VALUE);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int resId) {
        return mapper.mapBoolean("iconifiedByDefault", resId);
    }

    public static int getMaxInputSize(MediaFormat format) {
        // Returns -1 when the format gives no maximum input size.
        return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
    }

    public static void applyRotationY(RenderNode node, float rotation) {
        node.setRotationY(rotation);
    }

    public static float getPixelAspectRatio(MediaFormat format) {
        // Returns 1.0, meaning square pixels, when the ratio key is absent.
        return format.getFloat("pixel-width-height-ratio-float", 1.0f);
    }
}
