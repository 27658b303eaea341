/*
 * A CoroutineScope whose implementers must supply getCoroutineContext().
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface CoroutineHost extends CoroutineScope {
    CoroutineContext getCoroutineContext();
}
