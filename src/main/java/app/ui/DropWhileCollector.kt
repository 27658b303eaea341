package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while the predicate holds; from the first value it rejects on, passes every value
 * to downstream. The shared state records that the predicate has failed once.
 */
class DropWhileCollector<T>(
    private val state: LimitState,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.claimed) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            state.claimed = true
            downstream.emit(value)
        }
    }
}
