/*
 * A shared, stateless one-argument function that ignores its argument and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullReturnLambda extends LambdaBase implements Function1 {
    public static final NullReturnLambda INSTANCE = new NullReturnLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }

    public NullReturnLambda() {
        super(1);
    }
}
