/*
 * Marker interface that extends Kotlin's KMappedMarker and declares no members.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MarkerSource extends KMappedMarker {
}
