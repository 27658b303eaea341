package app.ui;

/**
 * A unit of work that an event loop queues and runs in order.
 */
public abstract class Task<T> implements Runnable {
}
