@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Starts a block on a scope coroutine in the caller's thread without dispatch; the value is the
 * block's result or COROUTINE_SUSPENDED. Hands on to kotlinx.coroutines.
 */
internal object UndispatchedStart {
    fun <T, R> startOrReturn(coroutine: CoroutineScopeRunner<T>, receiver: R, block: suspend R.() -> T): Any? =
        coroutine.startUndispatchedOrReturn(receiver, block)
}
