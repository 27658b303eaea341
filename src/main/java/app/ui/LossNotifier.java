/*
 * Runnable that passes its stored surfaceLost value to the owner's
 * lossNotifier.sendLossNotification, with 0 as the first argument and null as the last.
 */
package app.ui;

public final class LossNotifier implements Runnable {

    public final LossOwner lossOwner;
    public final int surfaceLost;

    public LossNotifier(LossOwner lossOwner, int surfaceLost) {
        this.lossOwner = lossOwner;
        this.surfaceLost = surfaceLost;
    }

    @Override public final void run() {
        lossOwner.lossNotifier.sendLossNotification(0, surfaceLost, null);
    }
}
