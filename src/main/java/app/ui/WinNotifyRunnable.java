/*
 * When run, sends the host's interstitial ad a win notification with the host's notify id, cast to
 * int.
 */
package app.ui;

public final class WinNotifyRunnable implements Runnable {
    public final WinNotifyHost host;

    @Override
    public final void run() {
        WinNotifyHost host = this.host;
        host.interstitialAd.sendWinNotification((int) host.getNotifyId());
    }

    public WinNotifyRunnable(WinNotifyHost host) {
        this.host = host;
    }
}
