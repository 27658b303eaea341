package app.ui;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class DelayedTaskBase extends EventLoop {
    public abstract Thread newThread();

    /**
     * The delay is passed straight to the shared DefaultExecutor instance.
     */
    public void scheduleDelayed(long delayAmount, EventLoopImplBase.DelayedTask reference) {
        DefaultExecutor.INSTANCE.schedule(delayAmount, reference);
    }
}
