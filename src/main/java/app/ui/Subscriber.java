package app.ui;

/**
 * A receiver waiting on a channel for its next element (AbstractChannel keeps them in order).
 */
public abstract class Subscriber<E> implements StreamListener<E> {
}
