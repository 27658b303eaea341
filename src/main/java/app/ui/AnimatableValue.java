/*
 * Contract for an animated value: its keyframes, an animation built from them, and whether the
 * value is static.
 */
package app.ui;

import java.util.List;

public interface AnimatableValue<K, A> {

	List<Keyframe<K>> getKeyframes();

	BaseKeyframeAnimation2<K, A> createAnimation();

	boolean isStatic();
}
