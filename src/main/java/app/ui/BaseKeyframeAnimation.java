package app.ui;

import java.util.List;

/** A keyframe animation whose keyframes hold the type of its value. */
public abstract class BaseKeyframeAnimation<T> extends BaseKeyframeAnimation2<T, T> {
    public BaseKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
