/*
 * Interpolates integer keyframe values: getValue delegates to interpolate, where a set value
 * callback may supply the result; otherwise the result is a linear blend of the keyframe's cached
 * start and end ints.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolate(keyframe, keyframeProgress);
    }

    public final int interpolate(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends must be present; otherwise an IllegalStateException is thrown before any
        // callback runs.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        StateHolder<Integer> valueCallback = this.valueCallback;
        Object startValue = keyframe.startValue;
        if (valueCallback != null) {
            keyframe.startFrame.floatValue();
            Object obj2 = keyframe.endValue;
            getLinearCurrentKeyframeProgress();
            Integer value = (Integer) valueCallback.update(startValue, obj2);
            // A null result from the callback falls through to the linear blend below.
            if (value != null) {
                return value.intValue();
            }
        }
        // 784923401 marks a cached int value that has not been computed yet
        if (keyframe.startValueInt == 784923401) {
            keyframe.startValueInt = ((Integer) startValue).intValue();
        }
        int i = keyframe.startValueInt;
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = ((Integer) keyframe.endValue).intValue();
        }
        int i2 = keyframe.endValueInt;
        PointF pointF = GeometryUtils.TEMP_POINT;
        // The blend is truncated toward zero: start 10, end 20 and progress 0.25 give 0.25 * 10 +
        // 10 = 12.5, returned as 12.
        return (int) ((((float) (i2 - i)) * keyframeProgress) + ((float) i));
    }
}
