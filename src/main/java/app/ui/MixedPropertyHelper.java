/*
 * Static wrappers over platform APIs. They set translation and camera distance on a RenderNode,
 * register text auto-size, switch, divider and tint attributes with a PropertyMapper, read the
 * color range from a MediaFormat, and set the persons on a shortcut builder. Each map method
 * returns the ID the mapper assigns to that attribute name.
 */
package app.ui;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class MixedPropertyHelper {
    public static void applyTranslationY(RenderNode node, float translation) {
        node.setTranslationY(translation);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int resId) {
        return mapper.mapInt("autoSizeMaxTextSize", resId);
    }

    public static int mapSwitchMinWidth(PropertyMapper mapper, int resId) {
        return mapper.mapInt("switchMinWidth", resId);
    }

    public static int getColorRange(MediaFormat format) {
        // Returns -1 when the format carries no color range.
        return format.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject("checkMarkTint", resId);
    }

    public static int mapDividerPadding(PropertyMapper mapper, int resId) {
        return mapper.mapInt("dividerPadding", resId);
    }

    public static int mapThumbTintMode(PropertyMapper mapper, int resId) {
        return mapper.mapObject("thumbTintMode", resId);
    }

    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
