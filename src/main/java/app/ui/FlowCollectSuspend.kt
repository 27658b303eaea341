package app.ui

class FlowCollectSuspend(private val flowOperator: ChannelFlowOperator<Any?, Any?>) {
    /**
     * Suspends until flowOperator.flowCollect returns for this collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>){
        flowOperator.flowCollect(collector)
    }

}
