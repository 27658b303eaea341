/*
 * Pool resetter that empties each List when FactoryPools resets it, so the next taker gets an
 * empty list.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer2 implements FactoryPools.Resetter {
    @Override // FactoryPools.Resetter
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
