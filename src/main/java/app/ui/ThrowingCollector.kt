/*
 * A `FlowCollector` whose `emit` always throws `NullPointerException`; `collect` builds a `d11`
 * from the current coroutine context, throws, and releases that object in `finally`.
 */
package app.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector as tn

class ThrowingCollector<T> : tn<T> {

    suspend fun collect() {
        val collector = d11<T>(null, coroutineContext)
        try {
            // This path always fails; the wrapper is still released.
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
