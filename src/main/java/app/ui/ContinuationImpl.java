/*
 * Coroutine continuation base that carries its own CoroutineContext and caches the
 * interceptor-wrapped form of itself. intercepted() asks the context's ContinuationInterceptor
 * once and stores the answer; releaseIntercepted() gives that stored wrapper back to the same
 * interceptor and replaces the cache with CompletedContinuation.INSTANCE, which a later
 * intercepted() call then returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public ContinuationImpl(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted == null) {
            CoroutineContext context = getContext();
            int keyIndex = ContinuationInterceptor.KEY_INDEX;
            ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key.INSTANCE);
            // With no interceptor in the context, or one that returns null, the continuation
            // stands for itself.
            if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is handed back when intercepted() was never called or did no wrapping, since the
        // cache is then null or this.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            int keyIndex = ContinuationInterceptor.KEY_INDEX;
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            Assertions.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation<Object> continuation) {
        // Takes the parent's context; a null parent leaves _context null, which getContext() then
        // checks.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Assertions.checkNotNull(coroutineContext);
        return coroutineContext;
    }
}
