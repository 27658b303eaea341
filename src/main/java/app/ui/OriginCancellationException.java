package app.ui;

import java.util.concurrent.CancellationException;

public final class OriginCancellationException extends CancellationException {
    public final transient CoroutineJob origin;

    public OriginCancellationException(String str, CoroutineJob job) {
        super(str);
        this.origin = job;
    }
}
