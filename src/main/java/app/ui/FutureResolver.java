/*
 * Resolver handed to CallbackToFutureAdapter. It stores a task list, a scheduler, an executor, a
 * delay in milliseconds and a repeat flag. When the adapter supplies a completer, attachCompleter
 * passes all five values plus that completer to a static DeferrableSurfaces helper.
 */
package app.ui;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final List tasks;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final long delayMs;
    public final boolean repeat;

    public FutureResolver(ArrayList arrayList, ScheduledExecutorService scheduledExecutorService, Executor executor, long j, boolean z) {
        this.tasks = arrayList;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.delayMs = j;
        this.repeat = z;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The helper's return value is passed back unchanged as this resolver's result.
        return DeferrableSurfaces.葋申湋骶映鍮秄憁鎓羭(this.tasks, this.scheduler, this.executor, this.delayMs, this.repeat, completer);
    }
}
