package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.FadeInLeft: the view fades in while sliding a quarter of its width from the left.
 */
public final class FadeInLeftAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f), ObjectAnimator.ofFloat(view, "translationX", -view.getWidth() / 4, 0.0f));
    }
}
