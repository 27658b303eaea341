/*
 * Adapts a one-argument Kotlin function into a no-argument one by binding a CareRecordSelection at
 * construction; each invoke passes that same argument and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitInvoker extends LambdaBase implements Function0 {
    public final Function1<CareRecordSelection, Unit> action;
    public final CareRecordSelection argument;

    public UnitInvoker(Function1<? super CareRecordSelection, Unit> action, CareRecordSelection argument) {
        super(0);
        this.action = (Function1<CareRecordSelection, Unit>) action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
