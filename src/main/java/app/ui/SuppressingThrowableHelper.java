package app.ui;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressingThrowableHelper extends PlatformImplementations {

    /**
     * Links two exceptions together using Throwable.addSuppressed() when the SDK level
     * is unknown or at least 19; otherwise defers to the superclass.
     */
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkVersion.sdkInt;
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
     */
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            try {
                Object obtain = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obtain instanceof Integer ? (Integer) obtain : null;
            } catch (Throwable unused) {
                num = null;
            }
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
