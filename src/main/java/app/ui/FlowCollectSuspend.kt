/*
 * Wraps a ChannelFlowOperator so that its internal flowCollect can be called like a function; the
 * file-level suppressions allow that access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

class FlowCollectSuspend(private val flowOperator: ChannelFlowOperator<Any?, Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>){
        flowOperator.flowCollect(collector)
    }

}
