/*
 * Continuation for a suspended call to Flow.first. Its fields keep the predicate, the result
 * reference, the collector and the state label between suspensions, and invokeSuspend resumes
 * first with this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FlowFirstContinuation<T> extends ContinuationImpl {
    public Function2 predicate;
    public Ref.ObjectRef resultRef;
    public int label;
    public FlowCollector collector;
    public Object result;

    public FlowFirstContinuation(Continuation<? super FlowFirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resuming, so first reuses this
        // object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, null, this);
    }
}
