/*
 * Reacts to the launch screen's animation. Cancel only defers to the default handler, while the
 * end records an analytics event, marks the launch activity as initialised and asks it to
 * navigate.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LaunchAnimatorListener extends AnimatorListenerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LaunchActivity activity;

    @Override
    public final void onAnimationCancel(Animator animator) {
        // When PatchProxy reports that a registered redirect supports this call, the redirect has
        // handled it and the rest of the body is skipped.
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 4825, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 4824, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAnimationEnd(animator);
        String decrypt = SensitiveDataDecrypt.decryptString("", "");
        String decrypt1 = SensitiveDataDecrypt.decryptString("", "");
        ChangeQuickRedirect changeQuickRedirect2 = LaunchActivity.changeQuickRedirect;
        LaunchActivity activity = this.activity;
        // Throws a NullPointerException if no activity was given, before any tracking happens.
        activity.getClass();
        AnalyticsTracker.track(decrypt, decrypt1 + "false");
        // Set before navigateWhenReady is called, so that call already sees the flag as true.
        activity.mInitReady = true;
        activity.navigateWhenReady(SensitiveDataDecrypt.decryptString("", ""));
    }

    public LaunchAnimatorListener(LaunchActivity activity) {
        super();
        this.activity = activity;
    }
}
