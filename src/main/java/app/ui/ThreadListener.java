package app.ui;

public interface ThreadListener extends ErrorConsumer<Thread> {
    /** The thread's line in a log header. */
    String formatThread(Object thread);
}
