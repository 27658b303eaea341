/*
 * Fades a view in while sliding it up from the bottom edge of its parent, using the inherited
 * animatorSet.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeSlideInAnimation extends AnimatorBase {
    @Override 

    public final void animateIn(View view) {
        // The parent must be a laid-out ViewGroup. With a parent height of 1000 and a view top of
        // 200, the slide starts 800 px down.
        int height = ((ViewGroup) view.getParent()).getHeight();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f), ObjectAnimator.ofFloat(view, "translationY", (height - view.getTop()), 0.0f));
    }
}
