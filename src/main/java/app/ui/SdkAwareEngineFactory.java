/*
 * Picks the Kotlin Random implementation by Android API level, which is read once by reflection so
 * the class still loads where android.os.Build is absent.
 */
package app.ui;

import java.lang.reflect.Field;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareEngineFactory extends SuppressingThrowableHelper {
    @Override
    public final Random defaultPlatformRandom() {
        final Integer sdkApiLevel = SdkVersion.sdkInt;
        // An unknown level counts as modern: null or 34 and up gives PlatformThreadLocalRandom,
        // while 33 gives FallbackThreadLocalRandom.
        boolean useModern = sdkApiLevel == null
                ? true
                : sdkApiLevel.intValue() >= 34;
        return useModern ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class SdkVersion {
        public static final Integer sdkInt = read();

        private static Integer read() {
            final Integer result;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Field sdkField = versionClass.getField("SDK_INT");
                Object value = sdkField.get(null);
                result = (value instanceof Integer) ? (Integer) value : null;
            } catch (Throwable t) {
                return null;
            }
            // A reflection failure, a non-Integer field or a value of zero or less all give null.
            return result != null && result.intValue() > 0 ? result : null;
        }
    }
}
