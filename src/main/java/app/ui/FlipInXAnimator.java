package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.FlipInX: the view swings in about its x axis from edge-on, overshoots both ways and settles while fading in.
 */
public final class FlipInXAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "rotationX", 90.0f, -15.0f, 15.0f, 0.0f), ObjectAnimator.ofFloat(view, "alpha", 0.25f, 0.5f, 0.75f, 1.0f));
    }
}
