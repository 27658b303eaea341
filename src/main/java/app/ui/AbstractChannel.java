package app.ui;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/**
 * The part of a channel that its buffer does not decide: the receivers waiting for an element, in
 * order, and the close token once the channel is closed. The subclass says what its buffer holds
 * through the four isBuffer* hooks and may keep elements itself by overriding complete and getValue.
 */
public abstract class AbstractChannel<E> {
    /** What complete returns when no receiver took the element. */
    public static final AngleBracketString OFFER_FAILED = new AngleBracketString("OFFER_FAILED");
    /** What getValue returns when there is no element. */
    public static final AngleBracketString POLL_FAILED = new AngleBracketString("POLL_FAILED");

    /** Called with each element that was sent but never delivered; may be null. */
    public final Function1<E, VoidValue> onUndeliveredElement;
    public final ArrayDeque<StreamListener<? super E>> receivers = new ArrayDeque<>();
    /** Set once the channel is closed. */
    public ClosedChannel<?> closed;

    public AbstractChannel(Function1 onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /** True when the buffer can never hold an element. */
    public abstract boolean isBufferAlwaysEmpty();

    public abstract boolean isBufferEmpty();

    /** True when the buffer can never take an element. */
    public abstract boolean isBufferAlwaysFull();

    public abstract boolean isBufferFull();

    public final ClosedChannel findClosed() {
        synchronized (this.receivers) {
            return this.closed;
        }
    }

    /** Removes and returns the first waiting receiver; the close token when none waits and the channel is closed; else null. */
    public final StreamListener<E> takeFirstReceiver() {
        synchronized (this.receivers) {
            StreamListener<E> receiver = (StreamListener<E>) this.receivers.poll();
            return receiver != null ? receiver : (StreamListener<E>) this.closed;
        }
    }

    /** Queues the receiver unless the channel is closed or the buffer holds an element. */
    public boolean tryAddSubscriber(Subscriber<? super E> receive) {
        synchronized (this.receivers) {
            if (this.closed != null || !(isBufferAlwaysEmpty() || isBufferEmpty())) {
                return false;
            }
            this.receivers.add(receive);
            return true;
        }
    }

    /** Hands the element to the first waiting receiver; OFFER_FAILED when none waits, the close token when closed. */
    public Object complete(E element) {
        while (true) {
            StreamListener<E> receiver = takeFirstReceiver();
            if (receiver == null) {
                return OFFER_FAILED;
            }
            if (receiver.handleStream(element) != null) {
                receiver.accept(element);
                return receiver.getSource();
            }
        }
    }

    /** Takes an element; the close token when closed, else POLL_FAILED, as this base keeps no elements. */
    public Object getValue() {
        ClosedChannel closedChannel = findClosed();
        return closedChannel != null ? closedChannel : POLL_FAILED;
    }

    /** Runs once when the channel is cancelled; wasClosed says whether it had been closed before. */
    public void setCompleted(boolean wasClosed) {
    }

    /** The buffer's contents for toString. */
    public String describeValue() {
        return "";
    }

    /** Runs the handler on the element; a failure is returned as a DeferredFailure, or added to the one given. */
    public static DeferredFailure callUndeliveredElementCatchingException(Function1 onUndeliveredElement, Object element, DeferredFailure failure) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable ex) {
            if (failure != null && failure.getCause() != ex) {
                failure.addSuppressed(ex);
            } else {
                return new DeferredFailure("Exception in undelivered element handler for " + element, ex);
            }
        }
        return failure;
    }
}
