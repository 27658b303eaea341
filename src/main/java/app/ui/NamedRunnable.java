/*
 * Base runnable that runs execute under a thread name built from a format and its arguments, then
 * puts the previous name back.
 */
package app.ui;

/** Runnable implementation which always sets its thread name. */
public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = IoUtils.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            // This runs in finally, so the old name comes back even if execute throws.
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
