/*
 * Holds two client settings that are fixed when the object is made.
 */
package app.ui;

/** The client settings the connect step reads. */
public final class HttpClientConfig {
    public final int pingInterval;
    public final boolean retryOnConnectionFailure;

    public HttpClientConfig(int pingInterval, boolean retryOnConnectionFailure) {
        this.pingInterval = pingInterval;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }
}
