package app.ui;

/** A buffered {@link ByteSource}: what a response body opens and a stream pair reads from. */
public interface CacheSession extends ByteSource {
}
