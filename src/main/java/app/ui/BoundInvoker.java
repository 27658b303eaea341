/*
 * Wraps a one-argument callback and the CareRecordSelection it should receive, so the pair can run
 * later as a no-argument function; each invoke passes the stored selection to the callback and
 * returns VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundInvoker extends LambdaBase implements Function0 {
    public final Function1<CareRecordSelection, VoidValue> callback;
    public final CareRecordSelection argument;

    public BoundInvoker(Function1<? super CareRecordSelection, VoidValue> callback, CareRecordSelection argument) {
        super(0);
        this.callback = (Function1<CareRecordSelection, VoidValue>) callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return VoidValue.instance;
    }
}
