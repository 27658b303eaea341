/*
 * Wraps a required IoStream and passes close and timeout straight through to it; toString shows
 * the concrete subclass's simple name around the delegate's own text.
 */
package app.ui;

import java.io.IOException;

public abstract class ForwardingIo implements IoStream {
    public final IoStream delegate;

    @Override
    public void close() throws IOException {
        try {
            this.delegate.close();
        } catch (Throwable e) {
            throw e;
        }
    }

    public ForwardingIo(IoStream delegate) {
        // A null delegate is rejected at construction, so the forwarding methods never see null.
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new IllegalArgumentException("delegate == null");
    }

    @Override
    public final Timeout2 timeout() {
        return this.delegate.timeout();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
