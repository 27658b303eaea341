/*
 * Reads the build's incremental version property, first by calling SystemProperties directly and,
 * if that throws, by reflection on a SystemProperties instance. The instance is created once, with
 * double-checked locking on a volatile field. If creation fails, the field stays null and creation
 * is retried on the next call.
 */
package app.ui;

import android.os.SystemProperties;

import java.lang.reflect.Method;

public final class SystemPropertyReader {

    public static volatile Object instance;

    public static Object getSystemProperties() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    try {
                        // A creation failure is only printed, so callers may get null back.
                        instance =
                                Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 读取系统增量版本号，直接调用失败时改用反射
     */
    public static String getIncrementalVersion() {
        try {
            return SystemProperties.get("ro.build.version.incremental");
        } catch (Throwable e) {
            e.printStackTrace();
            // Empty string returned whenever the reflective lookup fails.
            String s = "";
            try {
                Object systemProperties = getSystemProperties();
                Method method = systemProperties.getClass().getMethod("get", String.class);
                s = (String) method.invoke(systemProperties, "ro.build.version.incremental");
            } catch (IllegalArgumentException thw) {
                throw thw;
            } catch (Throwable t) {
                //ignore
            }
            return s;
        }
    }
}
