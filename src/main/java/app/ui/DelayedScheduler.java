package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs a block once a delay has passed; disposing the returned handle cancels the run.
 */
public interface DelayedScheduler {
    Disposable2 schedule(long timeMillis, Runnable block, CoroutineContext context);
}
