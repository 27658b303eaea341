/*
 * Sends the held ad a win notification carrying its bid price narrowed to an int.
 */
package app.ui;

public final class WinNotifyTask implements Runnable {

    public final AdHolder2 holder;

    public WinNotifyTask(AdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AdHolder2 adHolder = this.holder;
        adHolder.ad.sendWinNotification((int) adHolder.getBidPrice());
    }
}
