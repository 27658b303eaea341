package app.ui;

public final class NotificationTask implements Runnable {

    public final AdSdk.BidHolder owner;

    public NotificationTask(AdSdk.BidHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSdk.BidHolder owner = this.owner;
        owner.ad.sendWinNotification((int) owner.getPrice());
    }
}
