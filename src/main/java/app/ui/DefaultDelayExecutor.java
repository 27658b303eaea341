package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/**
 * The scheduler used when the context brings none: kotlinx.coroutines' default executor thread.
 */
public final class DefaultDelayExecutor implements DelayedScheduler {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();

    @Override
    public Disposable2 schedule(long timeMillis, Runnable block, CoroutineContext context) {
        DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
        return handle::dispose;
    }
}
