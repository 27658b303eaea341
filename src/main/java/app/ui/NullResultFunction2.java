/*
 * Stateless one-argument function that ignores its input and returns null; since it holds no
 * state, the shared INSTANCE can stand in for new instances.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction2 extends LambdaBase implements Function1 {
    public static final NullResultFunction2 INSTANCE = new NullResultFunction2();

    public NullResultFunction2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return null;
    }
}
