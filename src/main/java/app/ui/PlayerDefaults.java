package app.ui;

/**
 * Holds the shared player factory and options, both fixed when the class initialises.
 */
public final class PlayerDefaults {
    public static final PlayerFactory defaultFactory = PlayerFactory.INSTANCE;
    public static final PlayerOptions defaultOptions;

    static {
        int value = PlayerConstants.DEFAULT_VALUE;
        defaultOptions = PlayerOptions.DEFAULT;
    }
}
