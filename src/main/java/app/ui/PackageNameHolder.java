/*
 * Holds the package prefix of XLogConfig, worked out once when the class loads.
 */
package app.ui;

public final class PackageNameHolder {

    public static final String PACKAGE_PREFIX;

    static {
        String className = XLogConfig.class.getName();
        // Adding one keeps the trailing dot, so a.b.XLogConfig yields the prefix "a.b."
        int lastDotIndex = className.lastIndexOf('.') + 1;
        PACKAGE_PREFIX = className.substring(0, lastDotIndex);
    }

}
