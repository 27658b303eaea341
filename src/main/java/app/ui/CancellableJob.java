/*
 * A coroutine Job that can also hand back its cancellation exception.
 */
package app.ui;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {
    CancellationException getCancellationException();
}
