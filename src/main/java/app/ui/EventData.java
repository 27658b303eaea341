package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job whose state is swapped atomically through STATE_UPDATER. It starts in the empty state,
 * active or new as the constructor says.
 */
public class EventData {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(EventData.class, Object.class, "_state");

    public volatile Object _state;

    public EventData(boolean active) {
        this._state = active ? AppUtils.TRUE_BOX : AppUtils.FALSE_BOX;
    }

    public final Object getState() {
        return this._state;
    }

    /**
     * The state of a job that is being cancelled (rootCause set) before its final state is known.
     */
    public static final class FinishingState implements Incomplete {
        public final Throwable rootCause;

        public FinishingState(Throwable rootCause) {
            this.rootCause = rootCause;
        }

        public final boolean isCancelling() {
            return this.rootCause != null;
        }

        @Override
        public final boolean isActive() {
            return this.rootCause == null;
        }

        @Override
        public final SelfActiveJob getSelf() {
            return null;
        }
    }
}
