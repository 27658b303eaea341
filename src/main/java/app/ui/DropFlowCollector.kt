/*
 * Drops the first dropCount emitted values by counting them in the shared counter, then forwards
 * each later value downstream.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class DropFlowCollector<T>(val counter: IntHolder, val dropCount: Int, val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (counter.value < dropCount) { counter.value++; return }
        downstream.emit(value)
    }
}
