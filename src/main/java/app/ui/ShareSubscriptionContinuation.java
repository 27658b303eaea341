package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class ShareSubscriptionContinuation extends ContinuationBase {
    public SubscriptionFlowCollector collector;
    public CheckedCollector safeCollector;
    public int label;
    public Object result;
    public final SubscriptionFlowCollector<Object> this$0;

    public ShareSubscriptionContinuation(SubscriptionFlowCollector<Object> collector,
            CoroutineContinuation<? super ShareSubscriptionContinuation> continuation) {
        super((CoroutineContinuation) continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSubscription(this);
    }
}
