package app.ui;

/** Thrown when the thread fetching for a ProxyCache is interrupted. */
public final class ProxyInterruptedException extends ProxyException {
    public ProxyInterruptedException(String str) {
        super(str);
    }
}
