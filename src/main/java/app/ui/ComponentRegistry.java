/*
 * Holds component entries keyed by MultiClassKey in an ArrayMap, a key slot held in an
 * AtomicReference, and one static placeholder entry.
 */
package app.ui;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
  /**
   * Placeholder whose three classes are all Object and whose only factory has an empty list; being
   * static final, one instance is shared by all callers.
   */
  @SuppressWarnings("rawtypes")
  public static final ComponentEntry<?, ?, ?> emptyComponent =
      new ComponentEntry(
          Object.class,
          Object.class,
          Object.class,
          Collections.<ComponentFactory2<?, ?, ?>>singletonList(
              new ComponentFactory2<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new MiscUtils(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, ComponentEntry<?, ?, ?>> entries = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

}
