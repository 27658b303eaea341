package app.ui;

import kotlin.jvm.functions.Function1;

// Casts a context element to FilteredItem, or yields null for any other element.
public final class TypeFilter
        extends Lambda
        implements Function1<CoroutineContext.Element, FilteredItem> {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final TypeFilter INSTANCE = new TypeFilter();

    public TypeFilter() {
        // The arity passed to Lambda is one, matching Function1.
        super(1);
    }

    @Override
    public final FilteredItem invoke(CoroutineContext.Element element) {
        FilteredItem result;
        if (element instanceof FilteredItem)
            result = ((FilteredItem) element);
        else
            result = null;
        return result;
    }
}
