/*
 * Unchecked exception for HTTP failures, built with no details, a message, a cause, or both.
 */
package app.ui;

public final class HttpException extends RuntimeException {
    public HttpException() {
    }

    public HttpException(String str) {
        super(str);
    }

    public HttpException(Exception cause) {
        super(cause);
    }

    public HttpException(String str, Exception cause) {
        super(str, cause);
    }
}
