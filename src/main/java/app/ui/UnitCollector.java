/*
 * Stateless flow shared through one INSTANCE; collect returns VoidValue.instance at once without
 * calling the collector's emit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that completes without emitting anything.
 */
public final class UnitCollector implements Flow {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override
    public final Object collect(FlowCollector hood, Continuation _cont) {
        return VoidValue.instance;
    }
}
