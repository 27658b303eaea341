/*
 * Single-argument function object that ignores its input and always returns null; the shared
 * INSTANCE saves allocating one per use.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 extends LambdaBase implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    public NullFunction1() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
