package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.FadeInRight: the view fades in while sliding a quarter of its width from the right.
 */
public final class FadeInRightAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f), ObjectAnimator.ofFloat(view, "translationX", view.getWidth() / 4, 0.0f));
    }
}
