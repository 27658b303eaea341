/*
 * Deferred task that tells each BalloonManager listener to hide, passing a number and a flag
 * captured at construction. run() passes two PatchProxy hooks and notifies only when neither
 * reports the call handled; the listener list is walked while holding its lock.
 */
package app.ui;

import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

public final class NotifyRunnable implements Runnable {
    public final BalloonManager manager;
    public final double value;
    public final boolean flag;

    @Override
    public final void run() {
        BalloonManager target = this.manager;
        double d = this.value;
        // The flag travels as 0 or 1 so the hooks can box it as a Byte; onHide receives it back as
        // a boolean.
        int z = this.flag ? 1 : 0;
        if (!PatchProxy.proxy(new Object[]{new Double(d), new Byte((byte) z)}, target, BalloonManager.changeQuickRedirect, false, 3652,
                new Class[]{double.class, boolean.class}, void.class).isSupported
                && !PatchProxy.proxy(new Object[]{new Double(d), new Byte((byte) z)}, target, BalloonManager.changeQuickRedirect, false, 3642,
                new Class[]{double.class, boolean.class}, void.class).isSupported) {
            // Notify every registered listener
            synchronized (target.listeners) {
                for (BalloonManager.BalloonListener listener : (ArrayList<BalloonManager.BalloonListener>) target.listeners) {
                    // Null entries in the list are skipped.
                    if (listener != null) {
                        // The number reaches listeners as text via concatenation, so 2.5 becomes
                        // "2.5" and 3.0 becomes "3.0".
                        listener.onHide("" + d, z != 0);
                    }
                }
            }
        }
    }

    public NotifyRunnable(final BalloonManager ed,
                          final double value,
                          final boolean flag) {
        this.manager = ed;
        this.value = value;
        this.flag = flag;
    }
}
