package app.ui;

import java.net.HttpURLConnection;

/**
 * Shared by a BYNetRequest POST and its forced-timeout task.
 */
public final class RequestState {
    /**
     * Set once the body has been written.
     */
    public volatile HttpURLConnection connection = null;
    public volatile boolean timedOut = false;
    public volatile boolean finished = false;
}
