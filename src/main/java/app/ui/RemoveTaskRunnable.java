/*
 * Runnable that takes one listener out of a manager's shared listener list.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RemoveTaskRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BalloonManager balloonManager;
    public final BalloonManager.BalloonListener task;

    public RemoveTaskRunnable(BalloonManager balloonManager, BalloonManager.BalloonListener balloonListener) {
        this.balloonManager = balloonManager;
        this.task = balloonListener;
    }

    @Override
    public final void run() {
        // When the patch hook reports that it handled the call, the removal is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3654, new Class[0], void.class).isSupported) {
            return;
        }
        if (this.task != null) {
            // Locking on the list itself keeps this removal from interleaving with other code that
            // synchronizes on the same list. A null listener removes nothing.
            synchronized (this.balloonManager.listeners) {
                this.balloonManager.listeners.remove(this.task);
            }
        }
    }
}
