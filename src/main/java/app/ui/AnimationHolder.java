package app.ui;

import android.view.View;

/**
 * A started animation from AnimationBuilder.play: its animator and the view it moves, kept so the
 * owner can end it when the ad closes.
 */
public final class AnimationHolder {
    public final AnimatorBase animator;
    public final View target;

    public AnimationHolder(AnimatorBase animator, View target) {
        this.animator = animator;
        this.target = target;
    }

    public final void cancel() {
        animator.animatorSet.cancel();
    }

    /** Ends the animation and puts the view back to its plain state. */
    public final void stop() {
        cancel();
        if (target != null) {
            AnimatorBase.resetState(target);
        }
    }

    /** Ends the animation and drops its listeners. */
    public final void release() {
        animator.animatorSet.removeAllListeners();
        cancel();
    }
}
