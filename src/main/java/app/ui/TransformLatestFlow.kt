/*
 * Implements a transform-latest flow operator: each upstream value starts the transform in a new
 * child coroutine, after cancelling and awaiting the transform started for the previous value. The
 * current job lives in a Ref that flowCollect shares with LatestCollector's emit. Because emits
 * are sequential, at most one transform runs at a time. create rebuilds the operator with new
 * channel settings but the same transform and upstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package app.ui

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException as CancellationException2

class TransformLatestFlow<T, R>(
    val transform: suspend (FlowCollector<R>, T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    public override suspend fun flowCollect(collector: FlowCollector<R>) {
        // coroutineScope makes every launched transform a child, so collection returns only after
        // the last transform finishes, and a failure in any transform cancels the whole
        // collection.
        coroutineScope {
            val outerScope = this;
            val previousJob = Ref.ObjectRef<Job?>();
            class LatestCollector : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Cancel the transform still running for the previous value and wait for it to end
                    val previous = previousJob.element;
                    if (previous != null) {
                        previous.cancel(CancellationException2());
                        previous.join();
                    }
                    // UNDISPATCHED runs the transform at once in the emitting coroutine until its
                    // first suspension, so it starts before emit returns.
                    previousJob.element = outerScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        this@TransformLatestFlow.transform(collector, value);
                    };
                }
            }
            this@TransformLatestFlow.flow.collect(LatestCollector());
        }
    }

    public override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> {
        return TransformLatestFlow(this.transform, this.flow, context, capacity, onBufferOverflow);
    }
}
