package app.ui;

import java.io.IOException;

public final class StreamResetException2 extends IOException {
    public final ErrorCode2 errorCode;

    public StreamResetException2(ErrorCode2 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
