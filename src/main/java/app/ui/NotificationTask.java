/*
 * Sends the held ad a win notice with the holder's price cast to int, dropping any fraction.
 */
package app.ui;

public final class NotificationTask implements Runnable {

    public final AdLoadState.BidHolder owner;

    public NotificationTask(AdLoadState.BidHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoadState.BidHolder owner = this.owner;
        owner.ad.sendWinNotification((int) owner.getPrice());
    }
}
