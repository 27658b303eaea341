/*
 * A one-argument function that ignores its argument and always returns null; INSTANCE lets callers
 * share one copy.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction12 extends LambdaBase implements Function1 {
    public static final NullFunction12 INSTANCE = new NullFunction12();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object element) {
        return null;
    }

    public NullFunction12() {
        super(1);
    }
}
