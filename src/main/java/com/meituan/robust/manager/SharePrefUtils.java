/*
 * Thin singleton wrapper over Android SharedPreferences. Each method opens the named preferences
 * file in private mode on every call, so callers pass the file name each time and nothing is
 * cached here. Writes use apply, which updates the in-memory values at once and saves to disk in
 * the background, so a read right after a put sees the new value, but a crash before the save can
 * lose it. Context, file name and key are checked non-null; values and defaults may be null.
 */
package com.meituan.robust.manager;

import android.content.Context;

import app.ui.Assertions;

public final class SharePrefUtils {
    /**
     * Created once in the static initializer, and the private constructor prevents any other
     * instance.
     */
    public static final SharePrefUtils INSTANCE;

    public final void clear(Context context, String spName) {
        Assertions.checkNotNullParameter(context,
                "context");
        Assertions.checkNotNullParameter(spName,
                "spName");
        // Removes every key in that file, not only the keys written by this class.
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public final boolean getBoolean(Context context, String spName, String key, boolean defValue) {
        Assertions.checkNotNullParameter(context,
                "context");
        Assertions.checkNotNullParameter(spName,
                "spName");
        Assertions.checkNotNullParameter(key,
                "key");
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public final String getString(Context context, String spName, String key, String defValue) {
        Assertions.checkNotNullParameter(context,
                "context");
        Assertions.checkNotNullParameter(spName,
                "spName");
        Assertions.checkNotNullParameter(key,
                "key");
        // Returns defValue when the key is missing; a non-string value stored under the key makes
        // SharedPreferences throw ClassCastException.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public final void putBoolean(Context context, String spName, String key, boolean value) {
        Assertions.checkNotNullParameter(context,
                "context");
        Assertions.checkNotNullParameter(spName,
                "spName");
        Assertions.checkNotNullParameter(key,
                "key");
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public final void putString(Context context, String spName, String key, String value) {
        Assertions.checkNotNullParameter(context,
                "context");
        Assertions.checkNotNullParameter(spName,
                "spName");
        Assertions.checkNotNullParameter(key,
                "key");
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private SharePrefUtils() {
    }

    static {
        INSTANCE = new SharePrefUtils();
    }
}
