/*
 * Interpolates linearly between each keyframe's start and end points, writing the result into one
 * reused PointF.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

/** A point moving in a straight line from each keyframe's start to its end. */
public final class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // Both ends are required here, unlike the path animation, which falls back to the start
        // value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;
        // A value callback's non-null result takes precedence over interpolation.
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.update(startPoint, endPoint);
            if (value != null) {
                return value;
            }
        }
        // With start (0,0), end (10,20) and progress 0.25, the point is (2.5, 5).
        point.set(startPoint.x + keyframeProgress * (endPoint.x - startPoint.x),
                startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
        return point;
    }
}
