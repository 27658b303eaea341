package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.Pulse: the view swells by a tenth and shrinks back.
 */
public final class PulseAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f), ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f));
    }
}
