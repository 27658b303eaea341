/*
 * One-argument function that ignores its input and returns null; the shared INSTANCE serves
 * callers needing such a no-op.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction extends LambdaBase implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullResultFunction() {
        super(1);
    }
}
