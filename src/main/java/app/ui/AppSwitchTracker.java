package app.ui;

/** Tracks the app going to and from the background; a longer absence than the interval starts a new play session. */
public final class AppSwitchTracker {
    public static final AppSwitchTracker instance = new AppSwitchTracker();
    public long playSessionInterval = 60000;

    public void setPlaySessionInterval(long playSessionInterval) {
        this.playSessionInterval = playSessionInterval;
    }
}
