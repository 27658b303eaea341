package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates a view in from the bottom of its parent, fading and scaling it up with an overshoot
 */
public final class EntranceAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View target) {
        int offSet = ((ViewGroup) target.getParent()).getHeight() - target.getTop();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1),
                ObjectAnimator.ofFloat(target, "scaleX", .1f, .475f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", .1f, .475f, 1),
                ObjectAnimator.ofFloat(target, "translationY", offSet, -60, 0)
        );
    }

}
