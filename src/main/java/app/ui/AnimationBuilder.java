/*
 * Configures and starts a property animation on a view. The constructor instantiates the animator
 * class named by an AnimationType, and callers then set duration, repeat count, pivots and
 * listeners on the public fields. play copies those settings into the animator's AnimatorSet and
 * starts it. Inside play, AnimatorBase.resetState runs on the view before initAnimators builds the
 * child animators. play returns a holder tied to that animator and view.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationBuilder {
    public final AnimatorBase animator;
    public View target;
    public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
    public long duration = 1000;
    public int repeatCount = 0;
    public final int repeatMode = 1;
    /**
     * Float.MAX_VALUE marks an unset pivot, so play leaves the view's own pivot alone unless a
     * real value was assigned.
     */
    public float pivotX = Float.MAX_VALUE;
    public float pivotY = Float.MAX_VALUE;

    public AnimationBuilder(AnimationType animationType) {
        try {
            // Creates the animator through the class's no-argument constructor. Any failure, such
            // as a missing constructor, is rethrown as an Error, so a constructor that returns
            // normally always leaves the final animator field set.
            this.animator = (AnimatorBase) animationType.animatorClazz.newInstance();
        } catch (Throwable e) {
            throw new Error("Can not init animatorClazz instance");
        }
    }

    public final AnimationHolder play(View view) {
        this.target = view;
        long durationMillis = this.duration;
        int repeats = this.repeatCount;
        float px = this.pivotX;
        float py = this.pivotY;
        ArrayList<Animator.AnimatorListener> arrayList = this.listeners;
        AnimatorBase animatorBase = this.animator;
        animatorBase.getClass();
        AnimatorBase.resetState(view);
        animatorBase.initAnimators(view);
        if (px != Float.MAX_VALUE) {
            view.setPivotX(px);
        }
        if (py != Float.MAX_VALUE) {
            view.setPivotY(py);
        }
        animatorBase.duration = durationMillis;
        animatorBase.repeatCount = repeats;
        animatorBase.repeatMode = repeatMode;
        AnimatorSet animatorSet = animatorBase.animatorSet;
        animatorSet.setInterpolator(null);
        animatorSet.setStartDelay(0);
        if (arrayList.size() > 0) {
            Iterator<Animator.AnimatorListener> it = arrayList.iterator();
            while (it.hasNext()) {
                animatorSet.addListener(it.next());
            }
        }
        // Repeat settings go on each child because the set itself takes none here. Only
        // ValueAnimator children receive them.
        for (Animator child : animatorSet.getChildAnimations()) {
            if (child instanceof ValueAnimator) {
                ((ValueAnimator) child).setRepeatCount(animatorBase.repeatCount);
                ((ValueAnimator) child).setRepeatMode(animatorBase.repeatMode);
            }
        }
        // The duration is applied to the set after the repeats are configured and immediately
        // before start.
        animatorSet.setDuration(animatorBase.duration);
        animatorSet.start();
        View targetView = this.target;
        return new AnimationHolder(animatorBase, targetView);
    }
}
