/*
 * Callback with two outcomes: a resource with its origin, or a load error.
 */
package app.ui;

public interface ItemCallback {
    void onResult(DataSource3 origin, Resource resource);
    void onSelected(LoadError loadError);
}
