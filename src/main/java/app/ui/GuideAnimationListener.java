/*
 * Closes the guide overlay after its exit animation. The start and repeat callbacks do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import com.app.hubert.guide.core.GuideLayout;

/**
 * Dismisses a guide overlay once its page's exit animation has played.
 */
public final class GuideAnimationListener implements Animation.AnimationListener {
    public final GuideLayout layout;

    public GuideAnimationListener(GuideLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Called only at the end, so the overlay stays on screen while the animation plays.
        layout.肌緭();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
