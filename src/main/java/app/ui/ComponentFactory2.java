package app.ui;

import androidx.core.util.Pools;

import java.util.List;

/**
 * One way to decode a data class into a resource class and transcode that into the requested
 * class: the decoders to try, the transcoder to apply, and the pool for failure lists.
 */
public final class ComponentFactory2<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Pools.Pool<List<Throwable>> listPool;

    public ComponentFactory2(Class<DataType> dataClass, Class<ResourceType> resourceClass,
                             Class<Transcode> transcodeClass, List<?> decoders,
                             ResourceTranscoder<ResourceType, Transcode> transcoder,
                             Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
