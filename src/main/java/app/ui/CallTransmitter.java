package app.ui;

/** Links a call to the connection its exchanges run on. */
public final class CallTransmitter {
    public Connection activeConnection;
}
