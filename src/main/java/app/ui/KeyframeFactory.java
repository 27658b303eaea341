package app.ui;

import java.util.List;

/** An animated property as parsed: its keyframes, turned into a running animation on demand. */
public abstract class KeyframeFactory<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeFactory(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isStatic());
    }
}
