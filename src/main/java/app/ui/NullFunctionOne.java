/*
 * One-argument function that ignores its input and always returns null; INSTANCE is the shared
 * copy.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunctionOne extends Lambda implements Function1 {
    public static final NullFunctionOne INSTANCE = new NullFunctionOne();

    public NullFunctionOne() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        return null;
    }
}
