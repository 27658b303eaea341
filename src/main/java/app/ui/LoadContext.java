package app.ui;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's image loader's registry (Glide's Registry) as DecodeRegistry and
 * DataCacheFetcherGenerator read it: the cached load paths, the cached resource classes of a
 * model and resource class, the decoders, the transcoders, the encoders, the pool of throwable
 * lists for the load paths and the model loaders.
 */
public final class LoadContext {
    public final ComponentRegistry2 componentRegistry = new ComponentRegistry2();
    public final ClassRegistry resourceClassCache = new ClassRegistry();
    public final ModelRegistry modelRegistry = new ModelRegistry();
    public final ResourceConverterRegistry converters = new ResourceConverterRegistry();
    public final HandlerRegistry handlerRegistry = new HandlerRegistry();
    public final Pools.Pool<List<Throwable>> options;
    public final ModelLoaderRegistry modelLoaderRegistry;

    public LoadContext(Pools.Pool<List<Throwable>> throwableListPool, ModelLoaderRegistry modelLoaderRegistry) {
        this.options = throwableListPool;
        this.modelLoaderRegistry = modelLoaderRegistry;
    }

    /** The model loaders registered for the model's class. */
    public final ArrayList getModelLoaders(Object model) {
        return new ArrayList<>(modelLoaderRegistry.getModelLoaders(model.getClass()));
    }

    /** No encoder is registered for a data class. */
    public static final class MissingEncoderException extends Exception {
        public MissingEncoderException(Class<?> dataClass) {
            super("Failed to find source encoder for data class: " + dataClass);
        }
    }
}
