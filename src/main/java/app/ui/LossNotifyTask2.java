/*
 * Runnable that, when run, sends a loss notification through the given listener's notifier. It
 * passes 0 as the first argument, the stored level, and null.
 */
package app.ui;

public final class LossNotifyTask2 implements Runnable {
    public final AdLoadState.LossListener lossListener;
    public final int level;

    public LossNotifyTask2(AdLoadState.LossListener thisAd, int level) {
        this.lossListener = thisAd;
        this.level = level;
    }

    @Override
    public final void run() {
        this.lossListener.notifier.sendLossNotification(0, this.level, null);
    }
}
