package app.ui;

/**
 * One flag for the whole process: enabled is set once the Mercury SDK was initialised
 * (MercuryAdHelper.initSdk).
 */
public final class AppState2 {
    private static final AppState2 INSTANCE = new AppState2();

    public boolean enabled;

    public static AppState2 getInstance() {
        return INSTANCE;
    }
}
