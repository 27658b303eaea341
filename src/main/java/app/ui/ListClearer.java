package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Pool clearer that empties a pooled list; the object must be a List.
 */
@SuppressWarnings("rawtypes")
public final class ListClearer implements ObjectPools.Clearer {
    @Override
    public final void clear2(@NonNull Object object) {
        ((List) object).clear();
    }
}
