package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * One span of an animated value: from startValue at startFrame to endValue at endFrame, eased by
 * interpolator. A keyframe without an interpolator holds one value for the whole animation.
 */
public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final Float startFrame;
    @Nullable
    public Float endFrame;
    /** Unboxed start and end values, -3.9876458E6f / 784923401 until first read. */
    public float cachedStart = -3.9876458E6f;
    public float cachedEnd = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /** Control points of the motion path between the two points of a position keyframe. */
    @Nullable
    public PointF controlPoint1;
    @Nullable
    public PointF controlPoint2;

    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A static value. */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        return (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }

    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            return 1f;
        }
        return getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
    }

    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public boolean isStatic() {
        return interpolator == null;
    }
}
