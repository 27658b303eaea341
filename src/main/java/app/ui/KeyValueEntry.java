/*
 * Writes a property value into a shared SharedPreferences under a fixed key. It picks the typed
 * putter for Long, String, Integer, Boolean and Float and stores any other type as a Gson JSON
 * string. The preferences object and the Gson lazy are static, so every entry shares them, and
 * prefs must be assigned before the first save.
 */
package app.ui;

import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueEntry<T> implements Mapper<Object, T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final PatchHolder lock;
    public static SharedPreferences prefs;
    public static kotlin.Lazy gsonLazy;
    public final String key;
    public final T value;

    public static final class PatchHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public KeyValueEntry(String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, XorCipher.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(defaultValue, XorCipher.xorTransform("", ""));
        this.key = key;
        this.value = (T) defaultValue;
    }

    @Override
    public final void saveValue(Object thisRef, Property3<?> property, T t) {
        // apply commits asynchronously. For example, an Integer 5 goes through putInt and a List
        // becomes JSON text; a null value matches no instanceof check and takes the Gson branch.
        SharedPreferences.Editor edit = prefs.edit();
        (t instanceof Long ? edit.putLong(key, ((Number) t).longValue()) : t instanceof String ? edit.putString(key, (String) t) : t instanceof Integer ? edit.putInt(key, ((Number) t).intValue()) : t instanceof Boolean ? edit.putBoolean(key, ((Boolean) t).booleanValue()) : t instanceof Float ? edit.putFloat(key, ((Number) t).floatValue()) : edit.putString(key, ((com.google.gson.Gson) gsonLazy.getValue()).toJson(t))).apply();
    }

    static {
        XorCipher.xorTransform("", "");
        lock = new PatchHolder();
        // getValue on this lazy is reached only for values that are none of the five handled
        // types.
        gsonLazy = AppUtils.newSafeLazy(GsonProvider.INSTANCE);
    }
}
