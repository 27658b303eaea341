package app.ui;

/**
 * The class-initialisation marker PlayerDefaults reads before it takes the default dispatcher;
 * always 0.
 */
public final class PlayerConstants {
    public static final int DEFAULT_VALUE = 0;
}
