/*
 * A BaseChannelFlow that holds a two-argument block taking a FlowCollector and a Continuation; the
 * context, the int and the overflow policy go straight to the superclass.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public class BlockChannelFlow<T> extends BaseChannelFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super VoidValue>, Object> block;

    public BlockChannelFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super VoidValue>, ? extends Object> function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        // The double cast narrows the wildcard type of the incoming function to the exact type of
        // the field, without any runtime check.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super VoidValue>, Object>) (Function2) function2;
    }

    @Override
    public final String toString() {
        // For example, this yields "block[<block>] -> " followed by the superclass's own
        // description.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
