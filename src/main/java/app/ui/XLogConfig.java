package app.ui;

/**
 * XLog configuration class that holds global logging state.
 */
public final class XLogConfig {
    /**
     * Must be set true before checkInitialized is called, or that call throws.
     */
    public static boolean isInitialized;
    public static LogDispatcher logger;
    
    /**
     * Checks if XLog has been initialized and throws an exception if not.
     */
    public static void checkInitialized() {
        if (!isInitialized) {
            throw new IllegalStateException("Do you forget to initialize XLog?");
        }
    }
}
