package app.ui;

/**
 * Holder of a component manager: get() returns the component it manages.
 */
public interface ComponentManagerHolder {
    Object get();
}
