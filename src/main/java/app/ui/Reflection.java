/*
 * Holds a reflection factory chosen once at class load. It prefers the full Kotlin reflection
 * implementation when that class is on the classpath, and otherwise falls back to the basic
 * ReflectionFactory.
 */
package app.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.ReflectionFactory;

@SuppressWarnings({ "RedundantSuppression" })
public final class Reflection {

  public static final ReflectionFactory reflectionFactory;

  static {
    ReflectionFactory value = null;
    try {
      // noinspection JavaReflectionInvocation
      value = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal" +
              ".ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {}
    // Any load or cast failure leaves value null, so the basic factory is used.
    reflectionFactory = (value != null) ? value : new ReflectionFactory();
  }

  public static final ComposedTypeMarker[] emptyArray = new ComposedTypeMarker[0];

  @NonNull
  public static ClassReference getOrCreateKotlinClass(@NonNull Class cls) {
    // A new reference is built on every call; nothing is cached.
    return new ClassReference(cls);
  }

  public static void registerReference(ReflectedReference reference) {
  }
}
