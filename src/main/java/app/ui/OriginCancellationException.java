/*
 * Cancellation exception that carries the coroutine Job it came from.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class OriginCancellationException extends CancellationException {
    /**
     * Transient, so the Job is left out if the exception is serialized.
     */
    public final transient Job origin;

    public OriginCancellationException(String str, Job job) {
        super(str);
        this.origin = job;
    }
}
