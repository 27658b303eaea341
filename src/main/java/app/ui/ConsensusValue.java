/*
 * Computes a value once per instance and publishes it with a compare-and-set, so concurrent
 * callers of convert all return the first value stored; each call then passes its own input and
 * that shared result to onResolved.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusValue<T> extends AbstractTagged {
    public static final AtomicReferenceFieldUpdater valueUpdater
            = AtomicReferenceFieldUpdater.newUpdater(ConsensusValue.class, Object.class, "_consensus");
    private volatile Object _consensus = AppUtils.NO_DECISION;

    @Override
    public final Object convert(Object value) {
        Object consensus;
        Object consensus2 = _consensus;
        if (consensus2 == AppUtils.NO_DECISION) {
            // compute runs without a lock, so under contention several threads may compute, but
            // only one result is kept.
            consensus2 = compute(value);
            Object consensus3 = _consensus;
            if (consensus3 == AppUtils.NO_DECISION) {
                boolean result = true;
                while (true) {
                    // The loop retries only while the field still holds NO_DECISION; once another
                    // thread has stored a value, that value is returned instead.
                    if (valueUpdater.compareAndSet(this, AppUtils.NO_DECISION, consensus2)) {
                        break;
                    }
                    Object consensus4 = valueUpdater.get(this);
                    if (consensus4 != AppUtils.NO_DECISION) {
                        result = false;
                        break;
                    }
                }
                if (result) {
                    consensus = consensus2;
                } else {
                    consensus = _consensus;
                }
            } else {
                consensus = consensus3;
            }
        } else {
            consensus = consensus2;
        }
        onResolved((T) value, consensus);
        return consensus;
    }

    public abstract AngleBracketString compute(Object obj);

    public abstract void onResolved(T t, Object result);
}
