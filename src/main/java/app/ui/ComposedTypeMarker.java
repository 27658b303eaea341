/*
 * A marker interface that joins Marker3 and Annotated under one generic type and declares no
 * members.
 */
package app.ui;

public interface ComposedTypeMarker<T> extends Marker3, Annotated {
}
