package app.ui;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the entrance animations named by AnimationType: a subclass fills animatorSet for its
 * target in animateIn; AnimationBuilder sets duration and repeats and starts the set.
 */
public abstract class AnimatorBase {
    public final AnimatorSet animatorSet = new AnimatorSet();
    public long duration = 1000;
    public int repeatCount;
    public int repeatMode = 1;

    /** Adds this animation's animators for view to animatorSet. */
    public abstract void animateIn(View view);

    public final void initAnimators(View view) {
        animateIn(view);
    }

    /** Puts the view back to its plain state (opaque, unscaled, untranslated, unrotated). */
    public static void resetState(View view) {
        view.setAlpha(1.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setRotation(0.0f);
        view.setRotationY(0.0f);
        view.setRotationX(0.0f);
    }
}
