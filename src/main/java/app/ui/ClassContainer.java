package app.ui;

/** A declaration container backed by a Java class. */
public interface ClassContainer {
    Class<?> getJClass();
}
