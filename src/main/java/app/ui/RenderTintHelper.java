/*
 * Static wrappers over platform APIs. They set the outline, Y pivot and overlapping-rendering flag
 * on a RenderNode, read width and encoder delay from a MediaFormat, and register tint, gravity and
 * IME attributes with a PropertyMapper for their IDs.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class RenderTintHelper {
    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void applyPivotY(RenderNode node, float pivot) {
        node.setPivotY(pivot);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static int getWidth(MediaFormat format) {
        // Reads the plain "width" key and returns -1 when it is missing.
        return format.getInteger("width", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        // Returns 0 when the key is absent, meaning there are no encoder-delay samples to skip.
        return format.getInteger(MediaFormat.KEY_ENCODER_DELAY, 0);
    }

    public static int mapTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("tint", resId);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("drawableTint", resId);
    }

    public static int mapGravity(PropertyMapper mapper) {
        // Mapped as gravity, so the inspector shows flag names rather than a raw int.
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }
}
