/*
 * Wraps an upstream flow so that each collection sends upstream values through a
 * DropWhileCollector built from the transform and the downstream collector.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public TransformingFlow(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        // A fresh LimitState for each collect keeps separate collections from sharing state.
        LimitState limitState = new LimitState();
        DropWhileCollector dropWhileCollector = new DropWhileCollector(limitState, downstream, this.transform);
        Object collect = this.upstream.collect(dropWhileCollector, continuation);
        // A suspended upstream returns the suspension marker so the coroutine can resume later;
        // otherwise VoidValue.instance marks completion.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return VoidValue.instance;
    }
}
