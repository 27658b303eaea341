package app.ui;

import java.util.concurrent.CancellationException;

/**
 * The cause a job is cancelled with when cancel gets none: the message, the underlying cause and
 * the job that was cancelled.
 */
public final class JobCancelledException extends CancellationException {
    public final Object job;

    public JobCancelledException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
