package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector paired with the context it is collected in. It never intercepts a continuation, so
 * releasing the intercepted one has nothing to do.
 */
class d11<T>(@JvmField val collector: FlowCollector<T>?, @JvmField val collectContext: CoroutineContext) {
    fun releaseIntercepted() {
    }
}
