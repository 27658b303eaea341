package app.ui;

import androidx.core.util.Pools;

import java.util.List;

/**
 * All the ways ({@link ComponentFactory2}) to load one data class into one transcode class, as the
 * registries cache them per class triple. Equality is identity, so the shared empty entry is only
 * equal to itself.
 */
public final class ComponentEntry<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<? extends ComponentFactory2<Data, ?, Transcode>> decodePaths;
    public final Pools.Pool<List<Throwable>> listPool;

    public ComponentEntry(Class<Data> dataClass, Class<ResourceType> resourceClass,
                          Class<Transcode> transcodeClass,
                          List<? extends ComponentFactory2<Data, ?, Transcode>> decodePaths,
                          Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
