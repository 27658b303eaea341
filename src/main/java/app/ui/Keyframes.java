/*
 * Animates a float across keyframes. The base animation supplies the current keyframe and its
 * progress, and interpolateValue turns them into a float. A value callback can override the
 * result; otherwise the keyframe's start and end are cached on the keyframe and passed to
 * MathHelpers.lerp with the progress.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class Keyframes extends BaseKeyframeAnimation {

    public Keyframes(List keyframeList) {
        super(keyframeList);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return interpolateValue(keyframe, progress);
    }

    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getKeyframeProgress());
    }

    /**
     * Both ends must be set, or an IllegalStateException is thrown before any callback runs.
     */
    public final float interpolateValue(Keyframe<Float> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        StateHolder<Float> callback = valueCallback;
        Object start = keyframe.startValue;

        // A callback result wins only when it is non-null; a null result falls through to the
        // cached interpolation.
        if (callback != null) {
            keyframe.startFrame.floatValue();
            Object end = keyframe.endValue;
            getLinearCurrentKeyframeProgress();
            Float cbValue = (Float)callback.update(start, end);
            if (cbValue != null) {
                return cbValue.floatValue();
            }
        }

        // -3.9876458E6f marks a cached value that has not been computed yet
        if(keyframe.cachedStart == -3.9876458E6f){
            keyframe.cachedStart = (Float)start;
        }
        float startValue = keyframe.cachedStart;
        if(keyframe.cachedEnd == -3.9876458E6f){
            keyframe.cachedEnd = keyframe.endValue.floatValue();
        }
        float endValue = keyframe.cachedEnd;
        PointF point = GeometryUtils.TEMP_POINT;
        return MathHelpers.lerp(endValue, startValue, progress, startValue);
    }
}
