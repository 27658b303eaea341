/*
 * Interpolates keyframes whose values have x and y components. getValue rejects a keyframe missing
 * either value and lets a value callback supply the result when it returns non-null. Otherwise it
 * interpolates x and y separately with MathHelpers.lerp at progress f.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeInterpolator extends BaseKeyframeAnimation {
    /**
     * Every interpolated result is this same instance, so a caller keeping one must copy it before
     * the next getValue call.
     */
    public final ScaleVector tempPoint = new ScaleVector();

    public PointKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        Object obj = keyframe.startValue;
        if (obj != null) {
            Object obj2 = keyframe.endValue;
            if (obj2 != null) {
                ScaleVector scaleVector = (ScaleVector) obj;
                ScaleVector scaleVector2 = (ScaleVector) obj2;
                StateHolder<ScaleVector> valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    keyframe.startFrame.floatValue();
                    getLinearCurrentKeyframeProgress();
                    ScaleVector callbackValue = (ScaleVector) valueCallback.update(scaleVector, scaleVector2);
                    // A null from the callback falls through to the normal interpolation below.
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                }
                ScaleVector scaleVector3 = this.tempPoint;
                float f2 = scaleVector.x;
                float f3 = scaleVector2.x;
                PointF pointF2 = GeometryUtils.TEMP_POINT;
                scaleVector3.x = MathHelpers.lerp(f3, f2, f, f2);
                float f4 = scaleVector.y;
                scaleVector3.y = MathHelpers.lerp(scaleVector2.y, f4, f, f4);
                return scaleVector3;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
