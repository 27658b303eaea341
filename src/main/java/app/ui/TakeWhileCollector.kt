/*
 * Passes each value downstream while the predicate holds. At the first value that fails it,
 * collection stops by throwing an abort exception tagged with this collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
