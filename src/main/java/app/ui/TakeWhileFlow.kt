/*
 * Limits an upstream flow to its leading values that satisfy the predicate. Each collect call
 * builds its own collector. Only that collector's abort is treated as a normal end, so aborts
 * raised by other, nested flows still propagate.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend (T) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val collectOwner = TakeWhileCollector(predicate, collector)
        try {
            upstream.collect(collectOwner)
        } catch (e: AbortFlowException) {
            // Only swallow the abort raised by this flow's own collector.
            if (e.owner !== collectOwner) {
                throw e
            }
        }
    }
}
