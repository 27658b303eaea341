/*
 * Single-argument function returning null for any input, shared through the static INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullFunctionTwo extends Lambda implements Function1 {
    public static final NullFunctionTwo INSTANCE = new NullFunctionTwo();

    public NullFunctionTwo() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        return null;
    }
}
