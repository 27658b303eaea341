/*
 * Holds the current MultiClassKey for atomic swapping, and a map from each key to its list of
 * classes.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassRegistry {
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();
}
