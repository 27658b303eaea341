/*
 * A keyframe animation with no keyframes. Its value is fixed at construction and is passed through
 * the value callback on every read, so progress changes never alter the result.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class StaticAnimatable<K, A> extends BaseKeyframeAnimation2<K, A> {
    public final A value;

    public StaticAnimatable(StateHolder<A> valueCallback, @Nullable A value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final A getValue() {
        StateHolder<A> stateHolder = this.valueCallback;
        A a = this.value;
        // The stored value is given as both arguments of update, and whatever the callback returns
        // is what callers receive.
        return (A) stateHolder.update(a, a);
    }

    @Override
    public final A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void setProgress(float progress) {
        // Progress is stored for the base class; getValue does not use it.
        this.progress = progress;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }
}
