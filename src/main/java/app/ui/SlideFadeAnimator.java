/*
 * Plays an entrance animation on the inherited set: the view slides in from one width left,
 * overshoots to 30, swings back to -10, then settles at 0, and is fully opaque after the first
 * third.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideFadeAnimator extends AnimatorBase {
   @Override
   public final void animateIn(View view) {
      animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", -view.getWidth(), 30.0f, -10.0f, 0.0f), ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f, 1.0f, 1.0f));
   }
}
