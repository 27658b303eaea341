/*
 * Holds a map of component entries keyed by MultiClassKey, an atomic slot for one key, and a
 * shared fallback entry.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry2 {

    /**
     * Fallback entry mapping Object to Object through a single factory that has no decoders and an
     * IdentityTransform.
     */
    public static final ComponentEntry<?, ?, ?> emptyEntry =
            new ComponentEntry(Object.class, Object.class, Object.class,
                    Collections.singletonList(new ComponentFactory2<>(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new IdentityTransform<>(), null)),
                    null);
    public final ArrayMap<MultiClassKey, ComponentEntry<?, ?, ?>> registry = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference();

}
