/*
 * Base sink that forwards close, flush and timeout to a wrapped sink and leaves writing to
 * subclasses; the wrapped sink must not be null.
 */
package app.ui;

import java.io.IOException;

public abstract class DelegatingSink implements Sink2 {
  public final Sink2 delegate;

  public DelegatingSink(Sink2 delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  @Override
  public final void close() throws IOException {
    delegate.close();
  }

  @Override
  public final void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public final Timeout2 timeout() {
    return delegate.timeout();
  }

  @Override
  public final String toString() {
    // Shows the subclass name around the delegate's text, for example Foo(Bar).
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }
}
