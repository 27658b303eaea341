/*
 * Static wrappers over platform APIs. They set spot shadow color, outline clipping, X rotation and
 * elevation on a RenderNode, and register switch, checkable and text auto-size attributes with a
 * PropertyMapper for their IDs. They also read color standard and bit rate from a MediaFormat.
 */
package app.ui;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class RenderPropertyHelper {
    public static void applySpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void applyClipToOutline(RenderNode node, boolean clip) {
        // Clipping to the outline takes effect only once the node has an outline.
        node.setClipToOutline(clip);
    }

    public static void applyRotationX(RenderNode node, float rotation) {
        node.setRotationX(rotation);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int resId) {
        return mapper.mapObject("checkMarkTintMode", resId);
    }

    public static int mapTrack(PropertyMapper mapper, int resId) {
        return mapper.mapObject("track", resId);
    }

    public static int getColorStandard(MediaFormat format) {
        // Returns -1 when the format has no color standard.
        return format.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
    }

    public static int getBitrate(MediaFormat format) {
        // Returns -1 when the format has no bit rate.
        return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    public static int mapSwitchPadding(PropertyMapper mapper, int resId) {
        return mapper.mapInt("switchPadding", resId);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int resId) {
        // Registered as a boolean property, so the inspector shows it as true or false.
        return mapper.mapBoolean("measureWithLargestChild", resId);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int resId) {
        return mapper.mapInt("autoSizeMinTextSize", resId);
    }
}
