/*
 * Interpolates ARGB colour keyframes: getValue asks the optional value callback first, else blends
 * the keyframe's cached int start and end colours at the clamped progress. Each RGB channel is
 * converted through the sRGB curve to linear light, interpolated there and converted back, while
 * alpha is interpolated directly.
 */
package app.ui;

import java.util.List;

/** A colour blended from each keyframe's start colour to its end colour, in linear light. */
public final class NumberAnimation extends BaseKeyframeAnimation<Integer> {
    public NumberAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A non-null callback result wins; a null one falls through to the blend.
        if (valueCallback != null) {
            Integer value = (Integer) valueCallback.update(keyframe.startValue, keyframe.endValue);
            if (value != null) {
                return value;
            }
        }
        // While the int field still holds 784923401 it is filled once from the boxed value, and
        // later frames read the int.
        if (keyframe.startValueInt == 784923401) {
            keyframe.startValueInt = keyframe.startValue;
        }
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = keyframe.endValue;
        }
        return evaluate(GeometryUtils.clamp(keyframeProgress, 0f, 1f), keyframe.startValueInt, keyframe.endValueInt);
    }

    private static int evaluate(float fraction, int startInt, int endInt) {
        // Equal colours return unchanged, skipping the conversions.
        if (startInt == endInt) {
            return startInt;
        }
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = toLinear(((startInt >> 16) & 0xff) / 255.0f);
        float startG = toLinear(((startInt >> 8) & 0xff) / 255.0f);
        float startB = toLinear((startInt & 0xff) / 255.0f);
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = toLinear(((endInt >> 16) & 0xff) / 255.0f);
        float endG = toLinear(((endInt >> 8) & 0xff) / 255.0f);
        float endB = toLinear((endInt & 0xff) / 255.0f);

        // Example: black 0xFF000000 to white at 0.5; alpha stays 255, each channel's linear value
        // is 0.5, toSrgb gives about 0.735, times 255 rounds to 188, so the result is 0xFFBCBCBC,
        // lighter than the plain midpoint 128.
        float a = startA + fraction * (endA - startA);
        float r = toSrgb(startR + fraction * (endR - startR)) * 255.0f;
        float g = toSrgb(startG + fraction * (endG - startG)) * 255.0f;
        float b = toSrgb(startB + fraction * (endB - startB)) * 255.0f;
        return Math.round(a * 255.0f) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    private static float toSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055f * Math.pow(c, 1.0f / 2.4f) - 0.055f);
    }
}
