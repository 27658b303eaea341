/*
 * Keeps the local state of a suspended emit-all loop between resumptions: the collector, the
 * iterator, the consume flag and a resume label. invokeSuspend stores the resume value, sets the
 * sign bit of label, and re-enters the function with this object as its continuation.
 */
package app.ui;

import app.ui.ce;
import app.ui.de_2;
import app.ui.g82;
import app.ui.jf;
import app.ui.kv0;
import app.ui.tn;

@jf(f = "Channels.kt", l = {51, 62}, m = "emitAllImpl$FlowKt__ChannelsKt", c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt")
public final class EmitAllImplContinuation<T> extends de_2 {
    public tn collector;
    public kv0 iterator;
    public int label;
    public boolean consume;
    public Object result;

    public EmitAllImplContinuation(ce<? super EmitAllImplContinuation> continuation) {
        super((ce) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return g82.韐爮幀悖罤噩钼遑杯盇(null, null, false, this);
    }
}
