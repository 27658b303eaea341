/*
 * A two-argument function that returns a Kotlin Pair of its arguments through TuplesKt.to.
 * INSTANCE is shared, and super(2) gives the arity.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class PairLambda extends LambdaBase implements Function2  {
    public static final PairLambda INSTANCE = new PairLambda();

    public PairLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return TuplesKt.to(o, o2);
    }

}
