/*
 * Posted to finish a host activity's launch snapshot: it removes the snapshot view and completes
 * the pending launch host, then clears the splash background, at once if the activity is going
 * away or on the next animation frame otherwise.
 */
package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;


public final class RunnableDispatcher2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind is not checked; every value takes the default branch, so target must be a
        // RuntimeHostActivity and argument a View.
        switch (this.kind) {
            default:
                RuntimeHostActivity host = (RuntimeHostActivity) this.target;
                View snapshot = (View) this.argument;

                // 补丁已接管时不执行原逻辑
                if (PatchProxy.proxy(new Object[]{snapshot}, host, RuntimeHostActivity.changeQuickRedirect, false, 4673, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // When the activity is finishing or destroyed the background is cleared
                // immediately instead of waiting for a frame.
                if (host.isFinishing() || host.isDestroyed()) {
                    host.removeSnapshotView();
                    RuntimeBridge.finishPendingLaunchHost();
                    host.clearSplashBackground();
                    return;
                }

                host.removeSnapshotView();
                RuntimeBridge.finishPendingLaunchHost();
                snapshot.postOnAnimation(new SplashClearTask(host, snapshot));
                return;
        }
    }
}
