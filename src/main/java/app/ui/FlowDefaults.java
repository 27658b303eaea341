/*
 * Holds the default flow concurrency, read once at class load.
 */
package app.ui;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {

    public static final int DEFAULT_CONCURRENCY;

    static {
        // Reads the system property, falling back to 16 and bounded to the range 1 to
        // Integer.MAX_VALUE.
        DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
