package app.ui;

import android.view.View;

import com.jaldeto.rewardmore.runtime.RuntimeHostActivity;
import com.meituan.robust.PatchProxy;

/**
 * The host's step after its launch snapshot is removed (RunnableDispatcher2 posts it as kind 21 on the
 * snapshot's next frame): the splash background goes too. The merged lambda class that held this step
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
        host.clearSplashBackground();
    }
}
