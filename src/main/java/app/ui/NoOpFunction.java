/*
 * Shared one-argument function that ignores its argument and returns null rather than
 * VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction extends LambdaBase implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
