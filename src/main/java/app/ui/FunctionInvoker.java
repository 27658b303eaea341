/*
 * Zero-argument callback that passes the CareReminder stored at construction to the stored
 * one-argument function and returns the shared VoidValue instance. Both values are fixed, so every
 * invocation repeats the same call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionInvoker extends LambdaBase implements Function0 {
    public final Function1<CareReminder, VoidValue> $onFuel;
    public final CareReminder $quest;

    public FunctionInvoker(Function1<? super CareReminder, VoidValue> function1, CareReminder flow) {
        super(0);
        this.$onFuel = (Function1<CareReminder, VoidValue>) function1;
        this.$quest = flow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onFuel.invoke(this.$quest);
        return VoidValue.instance;
    }
}
