/*
 * Creates a new empty ArrayList each time a Glide FactoryPools pool needs a fresh instance.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
