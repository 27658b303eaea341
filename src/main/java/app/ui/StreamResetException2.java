/*
 * IOException for a reset HTTP/2 stream, keeping its ErrorCode and naming it in the message.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException2 extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException2(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
