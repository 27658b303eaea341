/*
 * A channel that holds at most one pending element, with a ReentrantLock guarding it. The
 * UNINITIALIZED marker in value means empty. Sending either hands the element to a waiting
 * receiver or overwrites the stored one, and any element that gets overwritten goes to
 * onUndeliveredElement. Taking an element resets value to the marker, and completing the channel
 * drops whatever is stored. receiver.accept and any captured failure run only after the lock is
 * released.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class LockedLazy<E> extends AbstractChannel<E> {
    /**
     * Guards value and every read or change of it, including subscriber registration.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public Object value;

    public LockedLazy(Function1<? super E, VoidValue> onUndeliveredElement) {
        super(onUndeliveredElement);
        AngleBracketString symbol = ResultKt.UNINITIALIZED;
        this.value = symbol;
    }

    /**
     * Neither buffer-full check ever reports true, because a new element can always replace the
     * stored one.
     */
    @Override
    public boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public boolean isBufferFull() {
        return false;
    }

    @Override
    public boolean isBufferEmpty() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Empty means value still holds the UNINITIALIZED marker.
            return this.value == ResultKt.UNINITIALIZED;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public Object getValue() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Object obj = this.value;
            AngleBracketString symbol = ResultKt.UNINITIALIZED;
            // With nothing stored, returns the closed token if the channel is closed, else
            // NULL_VALUE.
            if (obj == symbol) {
                Object closed = findClosed();
                return closed == null ? ResultKt.NULL_VALUE : closed;
            }
            // Taking resets value to empty, so each stored element is returned once.
            this.value = symbol;
            return obj;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean tryAddSubscriber(Subscriber<? super E> receive) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Runs under the same lock as complete, so a receiver cannot be added between
            // complete's empty check and its store.
            return super.tryAddSubscriber(receive);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void setCompleted(boolean notFull) {
        DeferredFailure undeliveredFailure = null;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            AngleBracketString symbol = ResultKt.UNINITIALIZED;
            Object current = this.value;
            // A stored element that is being dropped goes to onUndeliveredElement; a failure from
            // it is captured, not thrown yet.
            if (current != symbol) {
                Function1<E, VoidValue> function1 = this.onUndeliveredElement;
                if (function1 != null) {
                    undeliveredFailure = callUndeliveredElementCatchingException(function1, current, null);
                }
            }
            this.value = symbol;
        } finally {
            reentrantLock.unlock();
        }
        // super.setCompleted runs outside the lock and before the captured failure is thrown, so
        // completion still happens when the callback failed.
        super.setCompleted(notFull);
        if (undeliveredFailure != null) {
            throw undeliveredFailure;
        }
    }

    @Override
    public boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public Object complete(E obj) {
        StreamListener<E> receiver = null;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ClosedChannel findClosed = findClosed();
            // A closed channel rejects the element and returns its closed token.
            if (findClosed != null) {
                return findClosed;
            }
            AngleBracketString symbol = ResultKt.UNINITIALIZED;
            if (this.value == symbol) {
                // Hand the element straight to a waiting receiver, if there is one
                while (true) {
                    // Receivers are tried in order: a closed one is returned as is, a null from
                    // handleStream skips that receiver for the next, and a non-null result keeps
                    // it as the target.
                    receiver = takeFirstReceiver();
                    if (receiver == null) {
                        break;
                    }
                    if (receiver instanceof ClosedChannel) {
                        return receiver;
                    }
                    if (receiver.handleStream(obj) != null) {
                        break;
                    }
                }
            }
            // Also reached with receiver null when a value was already stored, since receivers are
            // tried only while the channel is empty.
            if (receiver == null) {
                // No receiver: the new element replaces the stored one
                DeferredFailure undeliveredFailure = null;
                Object previous = this.value;
                if (previous != symbol) {
                    Function1<E, VoidValue> function1 = this.onUndeliveredElement;
                    if (function1 != null) {
                        undeliveredFailure = callUndeliveredElementCatchingException(function1, previous, null);
                    }
                }
                // The new element is stored before any captured failure is thrown, so the
                // replacement takes effect even then.
                this.value = obj;
                if (undeliveredFailure != null) {
                    throw undeliveredFailure;
                }
                // This marker is returned when the element was stored rather than taken by a
                // receiver.
                return ResultKt.COROUTINE_SUSPENDED;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Delivery to the chosen receiver runs after unlock, and that receiver's getSource value
        // becomes the result.
        receiver.accept(obj);
        return receiver.getSource();
    }

    @Override
    public String describeValue() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return "(value=" + this.value + ")";
        } finally {
            reentrantLock.unlock();
        }
    }
}
