package app.ui;

/** Made once when {@link AdRequestContext} loads; it holds no state. */
public final class StaticInitializer {
}
