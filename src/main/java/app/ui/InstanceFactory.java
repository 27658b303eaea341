package app.ui;

/** Makes an instance from the given arguments. */
public interface InstanceFactory {
    Object create(Object[] args);
}
