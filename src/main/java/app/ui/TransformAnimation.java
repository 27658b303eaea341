package app.ui;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;

/** The running transform of a group or layer: anchor, position, scale, rotation, skew and opacity. */
public final class TransformAnimation {
    private final Matrix matrix = new Matrix();
    private final Matrix skewMatrix1 = new Matrix();
    private final Matrix skewMatrix2 = new Matrix();
    private final Matrix skewMatrix3 = new Matrix();
    private final float[] skewValues = new float[9];

    @Nullable
    public BaseKeyframeAnimation2<PointF, PointF> anchorPoint;
    @Nullable
    public BaseKeyframeAnimation2<PointF, PointF> position;
    @Nullable
    public BaseKeyframeAnimation2<ScaleVector, ScaleVector> scale;
    @Nullable
    public BaseKeyframeAnimation2<Float, Float> rotation;
    @Nullable
    public BaseKeyframeAnimation2<Integer, Integer> opacity;
    @Nullable
    public BaseKeyframeAnimation2<Float, Float> skew;
    @Nullable
    public BaseKeyframeAnimation2<Float, Float> skewAngle;
    @Nullable
    public BaseKeyframeAnimation2<Float, Float> startOpacity;
    @Nullable
    public BaseKeyframeAnimation2<Float, Float> endOpacity;

    public TransformAnimation(TransformModel transform) {
        anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        opacity = transform.opacity == null ? null : transform.opacity.createAnimation();
        skew = transform.skew == null ? null : transform.skew.createAnimation();
        skewAngle = transform.skewAngle == null ? null : transform.skewAngle.createAnimation();
        startOpacity = transform.startOpacity == null ? null : transform.startOpacity.createAnimation();
        endOpacity = transform.endOpacity == null ? null : transform.endOpacity.createAnimation();
    }

    public void addAnimations(LayerHost layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    public void addUpdateListener(BaseKeyframeAnimation2.Listener listener) {
        BaseKeyframeAnimation2<?, ?>[] animations = {opacity, startOpacity, endOpacity, anchorPoint, position, scale, rotation, skew, skewAngle};
        for (BaseKeyframeAnimation2<?, ?> animation : animations) {
            if (animation != null) {
                animation.addUpdateListener(listener);
            }
        }
    }

    /** The matrix for the current values: translate to position, rotate, skew, scale, then move the anchor to the origin. */
    public Matrix computeMatrix() {
        matrix.reset();
        if (position != null) {
            PointF positionValue = position.getValue();
            if (positionValue != null && (positionValue.x != 0 || positionValue.y != 0)) {
                matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        if (rotation != null) {
            float rotationValue = rotation.getValue();
            if (rotationValue != 0f) {
                matrix.preRotate(rotationValue);
            }
        }
        if (skew != null) {
            float mCos = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.getValue() + 90));
            float mSin = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.getValue() + 90));
            float aTan = (float) Math.tan(Math.toRadians(skew.getValue()));
            setSkewValues(mCos, mSin, 0f, -mSin, mCos);
            skewMatrix1.setValues(skewValues);
            setSkewValues(1f, 0f, 0f, aTan, 1f);
            skewMatrix2.setValues(skewValues);
            setSkewValues(mCos, -mSin, 0f, mSin, mCos);
            skewMatrix3.setValues(skewValues);
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }
        if (scale != null) {
            ScaleVector scaleValue = scale.getValue();
            if (scaleValue.x != 1f || scaleValue.y != 1f) {
                matrix.preScale(scaleValue.x, scaleValue.y);
            }
        }
        if (anchorPoint != null) {
            PointF anchorPointValue = anchorPoint.getValue();
            if (anchorPointValue.x != 0 || anchorPointValue.y != 0) {
                matrix.preTranslate(-anchorPointValue.x, -anchorPointValue.y);
            }
        }
        return matrix;
    }

    private void setSkewValues(float v0, float v1, float v2, float v3, float v4) {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0f;
        }
        skewValues[0] = v0;
        skewValues[1] = v1;
        skewValues[2] = v2;
        skewValues[3] = v3;
        skewValues[4] = v4;
        skewValues[8] = 1f;
    }

    /** Sets callback on the transform property named by property; a property without animation gets a fixed one. */
    public void setValue(@Nullable StateHolder callback, Object property) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticAnimatable(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticAnimatable(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticAnimatable(callback, new ScaleVector());
            } else {
                scale.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new StaticAnimatable(callback, 0f);
            } else {
                rotation.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                opacity = new StaticAnimatable(callback, 100);
            } else {
                opacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
            startOpacity.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            endOpacity.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW && skew != null) {
            skew.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE && skewAngle != null) {
            skewAngle.setValueCallback(callback);
        }
    }
}
