/*
 * A shared one-argument function whose invoke ignores its argument and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullMapper extends LambdaBase implements Function1 {
    public static final NullMapper INSTANCE = new NullMapper();

    public NullMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
