/*
 * A one-argument callback that cancels the held HttpCall when it is invoked with a Throwable, and
 * always returns VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends LambdaBase implements Function1 {
    public final HttpCall continuation;

    public CancelHandler(HttpCall continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast runs before cancel, so a non-null argument that is not a Throwable throws
        // ClassCastException and the call is not cancelled. A null argument passes the cast.
        Throwable th = (Throwable) value;
        this.continuation.cancel();
        return VoidValue.instance;
    }
}
