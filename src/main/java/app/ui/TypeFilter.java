/*
 * Function object that picks a dispatcher out of a coroutine context element, giving null for any
 * element of another kind; the one shared INSTANCE can be reused wherever the function is needed.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

// Casts a context element to CoroutineDispatcher, or yields null for any other element.
public final class TypeFilter
        extends Lambda<CoroutineDispatcher>
        implements Function1<CoroutineContext.Element, CoroutineDispatcher> {
    public static final TypeFilter INSTANCE = new TypeFilter();

    public TypeFilter() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    public final CoroutineDispatcher invoke(CoroutineContext.Element element) {
        CoroutineDispatcher result;
        if (element instanceof CoroutineDispatcher)
            result = ((CoroutineDispatcher) element);
        else
            result = null;
        return result;
    }
}
