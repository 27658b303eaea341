package app.ui;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;

/**
 * Registers a mutable property reference with the reflection factory.
 */
public final class PropertyReflection {
    public static KMutableProperty0 mutableProperty(MutablePropertyReference0 property) {
        return Reflection.mutableProperty0(property);
    }
}
