/*
 * Pairs a Flow with the CoroutineContext it is to be collected on, stored unchanged.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class ScheduledSource<T> {
    public final Flow<T> source;
    public final CoroutineContext scheduler;

    public ScheduledSource(CoroutineContext schedulerContext, Flow flow) {
        this.source = flow;
        this.scheduler = schedulerContext;
    }
}
