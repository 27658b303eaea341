package app.ui;

/**
 * The ad SDK's image loader's pools; ModelLoaderRegistry only hands its settings on.
 */
public final class ObjectPools {
    /** The pool settings the loader registry is built with; nothing in the sources reads them. */
    public static final class RegistryConfig {
    }
}
