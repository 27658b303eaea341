package app.ui;

/** Interpolation helper of the keyframe animations. */
public final class MathHelpers {
    /** (to - from) * fraction + start; callers pass from again as start. */
    public static float lerp(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
