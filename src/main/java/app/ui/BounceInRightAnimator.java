package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.BounceInRight: the view comes in from the right, overshoots and settles while fading in.
 */
public final class BounceInRightAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getMeasuredWidth() + view.getWidth(), -30.0f, 10.0f, 0.0f), ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f, 1.0f, 1.0f));
    }
}
