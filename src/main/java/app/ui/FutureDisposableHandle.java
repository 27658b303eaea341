/*
 * Wraps a scheduled future so that disposing it cancels the future.
 */
package app.ui;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements Disposable2 {
    public final Future<?> future;

    public FutureDisposableHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false cancels pending execution but does not interrupt a run already in
        // progress.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
