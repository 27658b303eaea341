/*
 * Holds a progress position over an ordered keyframe list and turns it into a value. setProgress
 * clamps the position to the span the keyframes cover and notifies listeners only when the shown
 * value can change. getCurrentKeyframe finds the keyframe holding that position and caches it, and
 * getValue eases the position within that keyframe before handing both to the subclass. The cached
 * keyframe is the state these share, and it is looked up again once progress leaves it.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over a list of keyframes. progress runs over the whole animation (0..1); the
 * value is read from the keyframe that holds the current progress, eased by its interpolator.
 */
public abstract class BaseKeyframeAnimation2<K, A> {
    /** Told each time the value may have changed. */
    public interface Listener {
        void onValueChanged();
    }

    /**
     * notifyListeners re-reads the size on each step, so a listener added during a notification is
     * also called in that pass.
     */
    public final List<Listener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    @Nullable
    public StateHolder<A> valueCallback;
    @Nullable
    private Keyframe<K> cachedKeyframe;

    public BaseKeyframeAnimation2(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(Listener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // With no keyframes there is nothing to clamp against, and getCurrentKeyframe would read
        // index -1, so progress stays as it is.
        if (keyframes.isEmpty()) {
            return;
        }
        // Taken before progress changes, so moving into another keyframe is noticed even when the
        // new keyframe is static.
        Keyframe<K> previousKeyframe = getCurrentKeyframe();
        float startProgress = keyframes.get(0).getStartProgress();
        // Clamps to the covered span: keyframes spanning 0.2..0.8 turn 0.9 into 0.8 and 0.1 into
        // 0.2.
        if (progress < startProgress) {
            progress = startProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        // A static keyframe gives one value throughout, so moving within it notifies no one.
        // Crossing into another keyframe, or moving within an animated one, notifies the
        // listeners.
        if (previousKeyframe != currentKeyframe || !currentKeyframe.isStatic()) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public Keyframe<K> getCurrentKeyframe() {
        if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
            return cachedKeyframe;
        }
        // Keeps the last keyframe when progress is at or after its start. Otherwise it scans
        // backward for a keyframe containing progress, and ends on the first keyframe if none
        // matches.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        cachedKeyframe = keyframe;
        return keyframe;
    }

    /** How far progress is into the current keyframe, 0..1, before easing. */
    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // For a keyframe spanning 0.2..0.6 at progress 0.3, this gives 0.1 / 0.4 = 0.25.
        float progressIntoFrame = progress - keyframe.getStartProgress();
        float keyframeProgress = keyframe.getEndProgress() - keyframe.getStartProgress();
        return progressIntoFrame / keyframeProgress;
    }

    /** How far progress is into the current keyframe, eased by its interpolator. */
    public float getKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getKeyframeProgress());
    }

    public void setValueCallback(@Nullable StateHolder<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The value keyframeProgress (0..1) into keyframe. */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
