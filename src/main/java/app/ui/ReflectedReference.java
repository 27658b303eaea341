package app.ui;

/** A callable reference that Reflection.registerReference is handed. */
public interface ReflectedReference {
}
