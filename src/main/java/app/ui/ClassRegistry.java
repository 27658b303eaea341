package app.ui;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassRegistry {
    public final AtomicReference<CacheKey> currentKey = new AtomicReference<>();
    public final ArrayMap<CacheKey, List<Class<?>>> classesByKey = new ArrayMap<>();
}
