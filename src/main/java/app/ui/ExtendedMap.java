/*
 * Map whose implementations also expose the object they are built from.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    Object getSource();
}
