package app.ui;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose values are shared by all its collectors as they are emitted.
 */
public interface SharedValueStream<T> extends Flow<T> {
}
