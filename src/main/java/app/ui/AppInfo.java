/*
 * Holds the application's display label as the package manager loads it, turned into text.
 */
package app.ui;

import android.content.Context;

/** The app's name as LogWriter.init reads it. */
public final class AppInfo {
    public final String name;

    public AppInfo(String name) {
        this.name = name;
    }

    /**
     * loadLabel falls back to the package name when the app declares no label.
     */
    public static AppInfo get(Context context) {
        return new AppInfo(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
