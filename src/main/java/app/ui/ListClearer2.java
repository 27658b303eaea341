package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Empties a pooled List before reuse; any other object fails the cast.
 */
public final class ListClearer2 implements ObjectPools.Resetter {
    @Override // ObjectPools.Resetter
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
