@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlin.coroutines.CoroutineContext

/**
 * A [FlowCollector] proxy that emits each value to [downstream]
 * in the provided [context], without dispatching.
 */
class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Computed once so that every emit can reuse it.
    private val threadContextElements: Any = kotlinx.coroutines.internal.threadContextElements(context)

    /**
     * Built once so each emit reuses this lambda instead of allocating a new one per value.
     */
    private val emitRef: suspend (value: T) -> Unit = { value: T -> downstream.emit(value) }

    /**
     * Runs the downstream emit in context on the current thread, restoring thread context elements
     * afterwards.
     */
    override suspend fun emit(value: T): Unit =
        withContextUndispatched(context, value, threadContextElements, emitRef)
}
