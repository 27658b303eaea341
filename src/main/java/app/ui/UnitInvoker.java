package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitInvoker extends LambdaBase implements Function0 {
    public final Function1<ServiceKind, Unit> action;
    public final ServiceKind argument;

    public UnitInvoker(Function1<? super ServiceKind, Unit> action, ServiceKind argument) {
        super(0);
        this.action = (Function1<ServiceKind, Unit>) action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
