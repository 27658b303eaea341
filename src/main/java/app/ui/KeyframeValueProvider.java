/*
 * Keyframe animation that never interpolates: each frame's value is its keyframe's start value,
 * cast to ThemeStyle, whatever the progress.
 */
package app.ui;

import java.util.List;

public final class KeyframeValueProvider extends BaseKeyframeAnimation {
    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return (ThemeStyle) keyframe.startValue;
    }

    public KeyframeValueProvider(List list) {
        super(list);
    }
}
