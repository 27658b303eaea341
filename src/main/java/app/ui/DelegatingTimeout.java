/*
 * Forwards every Timeout2 operation to one wrapped delegate, so a holder can swap the public
 * delegate field while callers keep a single object. Each override returns the delegate's own
 * result unchanged, so the deadline and timeout state lives only in the delegate.
 */
package app.ui;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends Timeout2 {

    /**
     * Public and not final, so it can be replaced after construction; every forwarding call reads
     * it again.
     */
    public Timeout2 delegate;

    /**
     * Rejects a null delegate at construction with IllegalArgumentException instead of letting a
     * later forwarded call fail.
     */
    public DelegatingTimeout(Timeout2 timeout) {
        if (timeout != null) {
            this.delegate = timeout;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public final Timeout2 clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout2 timeout(long j, TimeUnit timeUnit) {
        return this.delegate.timeout(j, timeUnit);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final long deadlineNanos() {
        return this.delegate.deadlineNanos();
    }

    @Override
    public final Timeout2 clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final Timeout2 deadline(long j) {
        return this.delegate.deadline(j);
    }
}
