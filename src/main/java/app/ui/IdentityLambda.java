/*
 * A one-argument function that returns its argument unchanged. INSTANCE is shared, and super(1)
 * gives the arity.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IdentityLambda extends LambdaBase<Object> implements Function1<Object, Object> {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return o;
    }

}
