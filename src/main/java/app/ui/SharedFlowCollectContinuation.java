/*
 * Holds the suspended state of a shared flow's collect call between resumptions, saving the
 * subscriber job, collector, slot, flow and last result in fields. On resume it records the
 * result, flags itself as resumed and calls collect again, passing itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowSlot;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {373, 380, 383}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public Job subscriber;
    public FlowCollector collector;
    public int stateBits;
    public SharedFlowSlot slot;
    public SharedFlowImpl flow;
    public Object result;

    public final SharedFlowImpl<Object> sharedFlow;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // In the coroutine state-machine convention, the sign bit tells collect to reuse this
        // continuation rather than create a new one; the low bits keep the state label.
        this.stateBits |= Integer.MIN_VALUE;
        this.sharedFlow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SharedFlowCollectContinuation(SharedFlowImpl<Object> sharedflowimpl, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.sharedFlow = sharedflowimpl;
    }
}
