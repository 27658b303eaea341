/*
 * Static wrappers over platform APIs. They set pivot, translation, clipping and compositing-layer
 * use on a RenderNode, and register linear-layout, toolbar, switch and text auto-size attributes
 * with a PropertyMapper. They also read frame rate and sample rate from a MediaFormat, and set the
 * allowed capture policy on an audio-attributes builder.
 */
package app.ui;

import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class NodePropertyHelper {
    public static void applyPivotX(RenderNode node, float pivot) {
        node.setPivotX(pivot);
    }

    public static void applyTranslationX(RenderNode node, float translation) {
        node.setTranslationX(translation);
    }

    public static void disableCompositingLayer(RenderNode node) {
        // Passing false with a null paint makes the node draw without an offscreen layer.
        node.setUseCompositingLayer(false, null);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex",
                android.R.attr.baselineAlignedChildIndex);
    }

    public static float getFrameRate(MediaFormat format) {
        // Falls back to -1 when the key is absent; the float return keeps fractional rates such as
        // 29.97.
        return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1);
    }

    public static int mapTrackTintMode(PropertyMapper mapper, int resId) {
        return mapper.mapObject("trackTintMode", resId);
    }

    public static int mapLogoDescription(PropertyMapper mapper, int resId) {
        return mapper.mapObject("logoDescription", resId);
    }

    public static int mapCollapseIcon(PropertyMapper mapper, int resId) {
        return mapper.mapObject("collapseIcon", resId);
    }

    public static int getSampleRate(MediaFormat format) {
        // Returns -1 when the format has no sample rate.
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, int resId,
            IntFunction<String> enumMapping) {
        // enumMapping turns the stored int into the name the inspector shows for it.
        return mapper.mapIntEnum("autoSizeTextType", resId, enumMapping);
    }

    public static void applyClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }
}
