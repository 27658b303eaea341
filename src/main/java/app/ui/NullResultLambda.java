/*
 * A shared one-argument function that ignores its argument and returns null, reached through the
 * static instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullResultLambda extends LambdaBase implements Function1 {
    public static final NullResultLambda instance = new NullResultLambda();

    public NullResultLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
