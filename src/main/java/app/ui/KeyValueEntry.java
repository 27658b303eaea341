package app.ui;

import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueEntry<T> implements Mapper<Object, T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final PatchHolder lock;
    public static SharedPreferences prefs;
    public final T value;

    public static final class PatchHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public KeyValueEntry(String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, XorCipher.xorTransform("", ""));
        Intrinsics.checkNotNullParameter(defaultValue, XorCipher.xorTransform("", ""));
        this.value = (T) defaultValue;
    }

    static {
        XorCipher.xorTransform("", "");
        lock = new PatchHolder();
        AppUtils.newSafeLazy(GsonProvider.INSTANCE);
    }
}
