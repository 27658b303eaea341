package app.ui;

/**
 * Called by PreCacheHelper before it builds the pre-cache request; the request needs nothing set
 * up beforehand, so it does nothing.
 */
public final class RequestEnv {
    public static void prepare() {
    }
}
