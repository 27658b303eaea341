package app.ui;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * The ad SDK's image loader's context (Glide's GlideContext) as a load reads it: its registry and
 * its pool of byte arrays.
 */
public final class RegistryHolder {
    public final LoadContext glideContext;
    public final ArrayPool arrayPool;

    public RegistryHolder(LoadContext glideContext, ArrayPool arrayPool) {
        this.glideContext = glideContext;
        this.arrayPool = arrayPool;
    }
}
