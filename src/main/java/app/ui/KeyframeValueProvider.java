package app.ui;

import java.util.List;

public final class KeyframeValueProvider extends KeyframeAnimationBase {
    @Override
    public final Object getValue(KeyframeEntry keyframe, float progress) {
        return (ThemeStyle) keyframe.startValue;
    }

    public KeyframeValueProvider(List list) {
        super(list);
    }
}
