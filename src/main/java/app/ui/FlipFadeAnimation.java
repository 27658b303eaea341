/*
 * Plays a view's entrance by rotating it about the Y axis from 90 degrees through -15 and 15 to 0,
 * while alpha rises from 0.25 to 1.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class FlipFadeAnimation extends AnimatorBase {
    @Override
    public final void animateIn(View view) {
        animatorSet.playTogether(new Animator[]{
            ObjectAnimator.ofFloat(view, "rotationY", new float[]{90.0f, -15.0f, 15.0f, 0.0f}),
            ObjectAnimator.ofFloat(view, "alpha", new float[]{0.25f, 0.5f, 0.75f, 1.0f})});
    }
}
