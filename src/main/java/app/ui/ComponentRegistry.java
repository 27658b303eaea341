package app.ui;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
  @SuppressWarnings("rawtypes")
  public static final Component<?, ?, ?> emptyComponent =
      new Component(
          Object.class,
          Object.class,
          Object.class,
          Collections.<ComponentEntry<?, ?, ?>>singletonList(
              new ComponentEntry<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new MiscUtils(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, Component<?, ?, ?>> entries = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();

}
