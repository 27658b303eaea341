package app.ui;

import kotlinx.coroutines.DebugStringsKt;

/**
 * Identity strings for log and toString output.
 */
public final class IdentityUtils {
    /** The object's identity hash code in hex. */
    public static String toHexString(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }
}
