package app.ui;

/**
 * System values read once when the class loads (value is the processor count); callers read a
 * field only so that the class is loaded before they read system properties.
 */
public final class SystemConfig {
    public static final int value = Runtime.getRuntime().availableProcessors();
    public static final int mode = value;
}
