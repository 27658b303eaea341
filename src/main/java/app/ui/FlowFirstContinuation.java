package app.ui;

import kotlin.jvm.functions.Function2;

import app.ui.ce;
import app.ui.de_2;
import app.ui.gz;
import app.ui.io_2;
import app.ui.jf;
import app.ui.nw0;

@jf(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FlowFirstContinuation<T> extends de_2 {
    public Function2 predicate;
    public nw0 resultRef;
    public int label;
    public io_2 collector;
    public Object result;

    public FlowFirstContinuation(ce<? super FlowFirstContinuation> continuation) {
        super((ce) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return gz.攏瑹迀虚熂熋卿悍铒誦爵(null, null, this);
    }
}
