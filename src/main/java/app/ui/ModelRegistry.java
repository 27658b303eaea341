package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's image loader's decoders (Glide's ResourceDecoderRegistry), in named buckets tried in
 * the order of bucketNames.
 */
public final class ModelRegistry {
    public final ArrayList<String> bucketNames = new ArrayList<>();
    public final Map<String, List<Entry>> entriesByBucket = new HashMap<>();

    /** The resource classes that some decoder makes from dataClass and that are resourceClass, each once, in bucket order. */
    public final synchronized ArrayList getResourceClasses(Class<?> dataClass, Class<?> resourceClass) {
        ArrayList<Class<?>> result = new ArrayList<>();
        for (String bucket : bucketNames) {
            List<Entry> entries = entriesByBucket.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry entry : entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /** A decoder of dataClass into resourceClass. */
    public static final class Entry {
        public final Class<?> dataClass;
        public final Class<?> resourceClass;
        public final ResourceDecoder<?, ?> decoder;

        public Entry(Class<?> dataClass, Class<?> resourceClass, ResourceDecoder<?, ?> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}
