/*
 * Error with a message and an optional cause; because it is not an Exception, catch blocks for
 * Exception do not stop it.
 */
package app.ui;

public class ProxyException extends Error {
    public ProxyException(String str) {
        super(str);
    }

    public ProxyException(String str, Throwable th) {
        super(str, th);
    }
}
