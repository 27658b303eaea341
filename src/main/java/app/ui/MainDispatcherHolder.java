/*
 * At class load, picks the scheduler used for main-thread delays: DefaultDelayExecutor, unless the
 * system property kotlinx.coroutines.main.delay is set to true.
 */
package app.ui;

public final class MainDispatcherHolder {
    public static final DelayedScheduler Main;

    static {
        String str;
        int i = SystemConfig.value;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            str = null;
        }
        DelayedScheduler delay;
        // parseBoolean is case-insensitive, so only some casing of true selects the main
        // dispatcher path; an absent or other value keeps the default.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultDelayExecutor.INSTANCE;
        } else {
            kotlinx.coroutines.CoroutineDispatcher options = PlayerDefaults.defaultOptions;
            MainDispatcher mainDispatcher = MainDispatcherLoader.mainDispatcher;
            mainDispatcher.initialize();
            // Even when the property enables it, the main dispatcher is used only if it implements
            // DelayedScheduler; otherwise the default is kept.
            delay = mainDispatcher instanceof DelayedScheduler ? (DelayedScheduler) mainDispatcher : DefaultDelayExecutor.INSTANCE;
        }
        Main = delay;
    }
}
