@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * A [FlowCollector] proxy that stores the first emitted value
 * that meets the [predicate] in [result] and then aborts the collection.
 */
class CollectWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val result: Ref.ObjectRef<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values failing the predicate are dropped and collection continues.
        if (predicate(value)) {
            result.element = value
            // Tagging the exception with this collector lets the caller recognise its own abort.
            throw AbortFlowException(this)
        }
    }
}
