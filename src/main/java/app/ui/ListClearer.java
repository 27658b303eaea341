/*
 * A pool resetter that empties each List before it is reused. Any other object type throws
 * ClassCastException.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class ListClearer implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
