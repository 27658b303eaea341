package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

/**
 * The host's step after its launch snapshot is removed (RunnableDispatcher2, kind 22, posts it on the
 * snapshot's next frame): it posts the next one, TaskDispatcher2's case 17 (patch id 4675), which clears
 * the splash background, to the frame after. The merged lambda class that held this step
 * (patch id 4674) is not in the sources; its call there names DispatchRunnable, whose form differs.
 */
public final class SplashClearTask implements Runnable {
    public final RuntimeHostActivity host;
    public final View snapshot;

    public SplashClearTask(RuntimeHostActivity host, View snapshot) {
        this.host = host;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[]{snapshot}, host, RuntimeHostActivity.changeQuickRedirect, false, 4674, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        snapshot.postOnAnimation(new TaskDispatcher2(host, 17));
    }
}
