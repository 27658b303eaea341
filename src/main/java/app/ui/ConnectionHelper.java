package app.ui;

import com.solraren.sdk.basic.util.BYUtil;

/** Checks the ad code runs on its way (a back press, a debug toast, a price read). */
public final class ConnectionHelper {
    /** Callers give it no input and use no output: nothing to do here. */
    public static void disableMock() {
    }

    /** True in a release build, where BYUtil is not in debug mode. */
    public static boolean isRelease() {
        return !BYUtil.isDebug();
    }
}
