package app.ui;

/**
 * A pooled key that can hand itself back to its pool once a map no longer holds it.
 */
public interface Poolable {
    void offer();
}
