/*
 * Coroutine context element that receives exceptions, with Companion.INSTANCE as the key for
 * finding it in a context.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    void handleException(CoroutineContext context, Throwable exception);

    final class Companion implements CoroutineContext.Key<ExceptionHandler> {
        public static final Companion INSTANCE = new Companion();
    }
}
