package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine that is also a job: its body's result (resumeWith) completes it, and the hooks below
 * tell the subclass how it ended. Cancelling marks the job as cancelling; the body's result then
 * completes it with the cancellation's cause. Its context is the parent's as given: this job is not
 * an element of it, and it has no parent or children of its own.
 */
public abstract class ContinuationBase<T> extends EventData implements Continuation<T>, CoroutineScope {
    public final CoroutineContext context;

    public ContinuationBase(CoroutineContext parentContext, boolean active) {
        super(active);
        this.context = parentContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** True while not completed and not being cancelled. */
    public boolean isActive() {
        Object state = getState();
        return state instanceof Incomplete && ((Incomplete) state).isActive();
    }

    public final boolean isCompleted() {
        return !(getState() instanceof Incomplete);
    }

    /** Whether a failure of this coroutine is its caller's to rethrow rather than its parent's. */
    public boolean isCancellable() {
        return false;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new JobCancelledException(cancellationMessage(), null, this));
    }

    public void cancelInternal(CancellationException cause) {
        cancelCoroutine(cause);
    }

    /** Marks the job as cancelling with the cause; false when it has already completed or is being cancelled. */
    public final boolean cancelCoroutine(Throwable cause) {
        while (true) {
            Object state = getState();
            if (!(state instanceof Incomplete) || (state instanceof FinishingState && ((FinishingState) state).isCancelling())) {
                return false;
            }
            if (STATE_UPDATER.compareAndSet(this, state, new FinishingState(cause))) {
                return true;
            }
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        Object proposed = failure == null ? result : new CompletedExceptionally(false, failure);
        Object finalState;
        while (true) {
            Object state = getState();
            if (!(state instanceof Incomplete)) {
                throw new IllegalStateException("Job " + this + " is already complete, but is being completed with " + proposed);
            }
            finalState = proposed;
            // A job being cancelled ends with its cancellation cause unless the body failed by itself.
            if (state instanceof FinishingState && ((FinishingState) state).isCancelling() && !(proposed instanceof CompletedExceptionally)) {
                finalState = new CompletedExceptionally(false, ((FinishingState) state).rootCause);
            }
            if (STATE_UPDATER.compareAndSet(this, state, finalState)) {
                break;
            }
        }
        if (finalState instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) finalState;
            boolean handled = completed.handled || completed.cause instanceof CancellationException || onHandleError(completed.cause);
            handleException(handled, completed.cause);
        } else {
            handleResult(finalState);
        }
        resumeDirect(finalState);
    }

    /** Called for a failure that is not a cancellation; true when it was dealt with. */
    public boolean onHandleError(Throwable exception) {
        return false;
    }

    /** The job ended with the cause; handled says whether the failure was already dealt with. */
    public void handleException(boolean handled, Throwable cause) {
    }

    /** The job ended with this value. */
    public void handleResult(Object value) {
    }

    /** Runs once the job has completed, with its final state. */
    public void onFinish(Object state) {
    }

    /** Runs when resumeWith completed the job, with its final state. */
    public void resumeDirect(Object state) {
        onFinish(state);
    }
}
