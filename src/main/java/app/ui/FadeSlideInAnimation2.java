/*
 * Enter animation that adds two animators to the inherited animatorSet, played together: a fade
 * from alpha 0 to 1 and a slide down into the laid-out position. It does not start the set.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

final public class FadeSlideInAnimation2 extends AnimatorBase {

    @Override
    final public void animateIn(View view) {
        int top = view.getTop();
        int height = view.getHeight();
        int bottom = top + height;
        Animator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        // The slide starts at minus the view's bottom, fully above the parent's top edge. For
        // example, top 40 and height 60 give a start translationY of -100.
        Animator translationY = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float)(-bottom), 0.0F});
        animatorSet.playTogether(new Animator[]{alpha, translationY});
    }
}
