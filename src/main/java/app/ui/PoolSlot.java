/*
 * Slot that SlotPool claims with tryAcquire and empties of waiters on release.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public abstract class PoolSlot<F> {
    public abstract boolean tryAcquire(SlotPool pool);

    public abstract Continuation[] drainWaiters(SlotPool pool);
}
