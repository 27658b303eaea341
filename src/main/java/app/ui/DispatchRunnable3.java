/*
 * Runs one deferred action on a stored target, chosen by the integer kind given at construction.
 * Kind 11 hides a PlayerControlView, and kind 13 completes a RuntimeHostActivity launch
 * transition. Any other kind hides a LaunchActivity's splash view and moves on. Each branch casts
 * the target directly, so the target's type must match the kind or a ClassCastException is thrown.
 * Kind 13 and the default branch first ask PatchProxy whether a replacement for the method is
 * supported, and do their own work only when it is not.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.jaldeto.rewardmore.ui.LaunchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind in the argument list.
     */
    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ((PlayerControlView) target).hide();
                return;
            case 13:
                RuntimeHostActivity activity = (RuntimeHostActivity) target;
                ChangeQuickRedirect changeQuickRedirect = RuntimeHostActivity.changeQuickRedirect;
                // Calling getClass on the cast target throws NullPointerException when the target
                // is null, before any work is done.
                activity.getClass();
                if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4670, new Class[0], Void.TYPE).isSupported) {
                    AnalyticsTracker.track(XorCipher.xorTransform("", ""));
                    if (!PatchProxy.proxy(new Object[0], activity, RuntimeHostActivity.changeQuickRedirect, false, 4665, new Class[0], Void.TYPE).isSupported) {
                        // A missing window is treated the same as a missing decor view.
                        View decorView = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
                        // Without a decor view there is no frame to wait for, so the snapshot is
                        // removed, the pending launch host is finished and the splash background
                        // is cleared at once.
                        if (decorView == null) {
                            activity.removeSnapshotView();
                            RuntimeBridge.finishPendingLaunchHost();
                            activity.clearSplashBackground();
                        } else {
                            // With a decor view the same completion is deferred to the next
                            // animation frame as a DispatchTask of kind 15.
                            decorView.postOnAnimation(new DispatchTask(15, activity, decorView));
                        }
                    }
                    AnalyticsTracker.track(XorCipher.xorTransform("", ""));
                    return;
                }
                return;
            default:
                LaunchActivity activity2 = (LaunchActivity) target;
                ChangeQuickRedirect changeQuickRedirect2 = LaunchActivity.changeQuickRedirect;
                activity2.getClass();
                if (!PatchProxy.proxy(new Object[0], activity2, LaunchActivity.changeQuickRedirect, false, 4822, new Class[0], Void.TYPE).isSupported) {
                    // The value 8 is View.GONE, so the splash view stops taking layout space
                    // before proceedToNext runs.
                    activity2.mBinding.splashView.setVisibility(8);
                    activity2.proceedToNext();
                    return;
                }
                return;
        }
    }
}
