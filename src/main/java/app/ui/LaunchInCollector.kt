package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private class LaunchInCollector(private val flow: Flow<Any?>) {
    /**
     * Collects [flow] until it completes, ignoring every emitted value.
     */
    suspend fun invokeSuspend() {
        // Cancellation or an upstream exception also ends this, rethrowing the error.
        flow.collect()
    }
}
