package app.ui;

// Sends the win notification with the holder's price
public final class WinNotificationTask implements Runnable {
    public final AdHolder owner;

    public WinNotificationTask(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.ad.sendWinNotification((int) owner.getBidPrice());
    }
}
