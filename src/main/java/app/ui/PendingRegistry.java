/*
 * Holds a map from MultiClassKey to class lists, plus an atomically swapped pending key.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingRegistry {
    public final ArrayMap<MultiClassKey, List<Class<?>>> registry = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingRef = new AtomicReference<>();
}
