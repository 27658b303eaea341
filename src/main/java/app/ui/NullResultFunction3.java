/*
 * Shared singleton one-argument function that ignores its input and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction3 extends LambdaBase implements Function1 {
    public static final NullResultFunction3 INSTANCE = new NullResultFunction3();

    public NullResultFunction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
