package app.ui;

/**
 * A flow that completes without emitting anything.
 */
public final class UnitCollector implements Flow {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override
    public final Object collect(FlowCollector<?> hood, Continuation<? super VoidValue> _cont) {
        // Returns without calling the collector, so nothing is emitted.
        return VoidValue.instance;
    }
}
