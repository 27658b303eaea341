/*
 * Hands out reusable slots from a growable array and counts those in use. acquire and release
 * change the array, cursor and count under the pool's lock. Outside the lock they push the new
 * count to the counter flow, if getCounter has created one, and release resumes waiters drained
 * from the slot.
 */
package app.ui;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

public abstract class SlotPool<S extends PoolSlot<?>> {
    public S[] slots;
    public int allocated = 0;
    public int cursor = 0;
    public IntStateFlow counter;

    public abstract PoolSlot[] createSlotArray();

    public abstract S createSlot();

    public final S acquire() {
        PoolSlot slot;
        IntStateFlow flow;
        synchronized(this) {
            PoolSlot[] array = slots;
            if(array == null) {
                // createSlotArray must return at least one element, or the scan below indexes past
                // an empty array.
                array = createSlotArray();
                slots = (S[]) array;
            }
            else if(allocated >= array.length) {
                // Doubles the array when every slot is taken; for example, 4 of 4 in use gives
                // length 8 with four empty entries.
                array = Arrays.copyOf(array, array.length * 2);
                slots = (S[]) array;
            }

            int i = cursor;
            while(true) {
                slot = array[i];
                if(slot == null) {
                    slot = createSlot();
                    array[i] = slot;
                }
                i++;
                // For example, with length 4 and a scan starting at 3, if slot 3 accepts, i
                // becomes 4 and wraps to 0, so the next acquire starts at 0.
                if(i >= array.length) {
                    i = 0;
                }
                if(slot.tryAcquire(this)) {
                    break;
                }
            }
            cursor = i;
            allocated++;
            flow = counter;
        }
        if(flow != null) {
            // Emit the last buffered count plus one
            flow.increment(1);
        }

        return (S) slot;
    }

    public final void release(S slot) {
        Continuation[] waiters;
        int i;
        IntStateFlow flow;
        synchronized(this) {
            allocated--;
            if(allocated == 0) {
                cursor = 0;
            }
            waiters = slot.drainWaiters(this);
            flow = counter;
        }

        for(i = 0; i < waiters.length; i++) {
            Continuation waiter = waiters[i];
            if(waiter != null) {
                // Waiters are resumed outside the lock, so their code never runs while the pool is
                // held.
                waiter.resumeWith(VoidValue.instance);
            }
        }

        if(flow != null) {
            // Emit the last buffered count minus one
            flow.increment(-1);
        }
    }

    public final IntStateFlow getCounter() {
        IntStateFlow flow;
        synchronized(this) {
            IntStateFlow current = counter;
            flow = current;
            if(current == null) {
                // Seeded with the current count under the same lock, so later increments stay in
                // step with it.
                flow = new IntStateFlow(allocated);
            }
            counter = flow;
        }
        return flow;
    }
}
