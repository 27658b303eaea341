/*
 * Presents an ItemSource as a Java Iterable; each iterator() call returns a fresh iterator from
 * the source. The KMappedMarker interface marks the type for Kotlin's collection mapping.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {

    public final ItemSource source;

    public IterableWrapper(ItemSource source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source.iterator();
    }
}
