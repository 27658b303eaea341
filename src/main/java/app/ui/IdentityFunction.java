/*
 * A one-argument function that returns its argument unchanged; INSTANCE is a shared ready-made
 * copy.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends LambdaBase implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return obj;
    }
}
