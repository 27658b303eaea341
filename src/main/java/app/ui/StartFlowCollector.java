/*
 * Flow that emits the single value ReplayAction.START to each collector.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartFlowCollector implements Flow {
    public final Object startValue = ReplayAction.START;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object emit = flowCollector.emit(this.startValue, continuation);
        // If emit suspends, the suspension marker is returned so the coroutine resumes later.
        // Otherwise, collection finishes with VoidValue.instance.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return VoidValue.instance;
    }
}
