package app.ui;

public final class StartFlowCollector implements Flow {
    public final Object startValue = ReplayAction.START;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(this.startValue, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return VoidValue.instance;
    }
}
