/*
 * Callback interface with a single no-argument onEmpty notification method.
 */
package app.ui;

public interface EmptyMarker {
    void onEmpty();
}
