/*
 * No-argument click callback that forwards PageType.Privacy to the wrapped page callback, so one
 * navigation handler also serves this entry.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivacyClickLambda extends LambdaBase implements Function0 {
    public final Function1<PageType, VoidValue> $callback;

    public PrivacyClickLambda(Function1<? super PageType, VoidValue> $callback) {
        super(0);
        // The cast narrows the wildcard type so invoke can pass a PageType directly.
        this.$callback = (Function1<PageType, VoidValue>) $callback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(PageType.Privacy);
        return VoidValue.instance;
    }
}
