/*
 * Notifies every non-null listener in a BalloonManager that it was dismissed, unless PatchProxy
 * reports the call as handled elsewhere.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

public final class ListNotifyTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BalloonManager owner;
    public final boolean notifyEnabled;

    @Override
    public final void run() {
        // A supported proxy result replaces the whole body, so no listener is notified.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Iterates while holding the list's monitor, so code that locks the same list cannot
        // change it mid-loop.
        synchronized (this.owner.listeners) {
            for (BalloonManager.BalloonListener stateChangeListener : (ArrayList<BalloonManager.BalloonListener>) this.owner.listeners) {
                if (stateChangeListener != null && this.notifyEnabled) {
                    stateChangeListener.onDismiss();
                }
            }
            return;
        }
    }

    public ListNotifyTask(BalloonManager balloonManager) {
        this.owner = balloonManager;
        // The only constructor sets this to true, so the check in run never suppresses
        // notification.
        this.notifyEnabled = true;
    }
}
