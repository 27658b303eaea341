package app.ui;

import java.net.HttpURLConnection;

/** An opened HTTP connection handed back to the caller, who reads and disconnects it. */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
