/*
 * Runs on whichever thread it is posted to and holds the listener list's monitor for the whole
 * pass, so every listener is called while that lock is held.
 */
package app.ui;

import java.util.ArrayList;

/** Posted by BalloonManager.showBalloonOnce: tells every registered listener that the balloon shows the value. */
public final class ShowOnceRunnable implements Runnable {
    public final BalloonManager manager;
    public final double value;

    public ShowOnceRunnable(BalloonManager manager, double value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final void run() {
        synchronized (manager.listeners) {
            for (BalloonManager.BalloonListener listener : (ArrayList<BalloonManager.BalloonListener>) manager.listeners) {
                if (listener != null) {
                    // The double reaches listeners through string concatenation, so 2.0 arrives as
                    // "2.0"; null entries in the list are skipped.
                    listener.onShow("" + value, true);
                }
            }
        }
    }
}
