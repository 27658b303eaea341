/*
 * Creates threads that share one name and one daemon flag, both fixed at construction.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String prefix;
    public final boolean daemon;

    public DaemonThreadFactory(String str, boolean z) {
        this.prefix = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The prefix is the whole thread name; no counter is added.
        Thread thread = new Thread(runnable, this.prefix);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
