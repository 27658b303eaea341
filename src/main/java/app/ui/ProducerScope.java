package app.ui;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a producer coroutine runs in: a coroutine scope that sends to its channel
 * (ChildContinuation).
 */
public interface ProducerScope<E> extends CoroutineScope {
}
