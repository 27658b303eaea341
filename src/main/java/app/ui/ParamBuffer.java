/*
 * Holds a coroutine context, two parallel arrays of one fixed length, and an int count that starts
 * at zero.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class ParamBuffer {

    public final CoroutineContext context;

    public final ThreadContextElement<Object>[] elements;

    public final Object[] values;

    public int count;

    /**
     * Both arrays get length i; a negative i throws NegativeArraySizeException.
     */
    public ParamBuffer(CoroutineContext executionContext, int i) {
        this.context = executionContext;
        this.values = new Object[i];
        this.elements = new ThreadContextElement[i];
    }
}
