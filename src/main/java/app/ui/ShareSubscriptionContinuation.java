/*
 * Holds the suspension state of SubscribedFlowCollector.onSubscription: collector, safeCollector,
 * label and result keep its progress across suspension points. On resumption invokeSuspend stores
 * the resumed value, marks label and calls onSubscription again with this object so it carries on
 * from the saved label.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.SubscribedFlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class ShareSubscriptionContinuation extends ContinuationImpl {
    public SubscribedFlowCollector collector;
    public SafeCollector safeCollector;
    public int label;
    public Object result;
    public final SubscribedFlowCollector<Object> this$0;

    public ShareSubscriptionContinuation(SubscribedFlowCollector<Object> collector,
            Continuation<? super ShareSubscriptionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the flag a Kotlin suspend function checks to tell a resumption with
        // this continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSubscription(this);
    }
}
