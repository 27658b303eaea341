package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * AnimationType.ZoomIn: the view grows from under half size to full size while fading in.
 */
public final class ZoomInAnimator extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.45f, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", 0.45f, 1.0f), ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f));
    }
}
