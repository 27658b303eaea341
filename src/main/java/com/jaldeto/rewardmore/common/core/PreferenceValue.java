/*
 * Property delegate that stores one value in SharedPreferences under a fixed key with a non-null
 * default. The static preferences field is shared by every instance and must be assigned before
 * any load or save. Long, String, Integer, Boolean and Float values use the matching typed
 * SharedPreferences calls; any other value is written as JSON text through one lazily built Gson
 * from GsonFactory. saveValue picks the storage kind from the value being written and loadValue
 * from the default, so both must be the same type for a key to read back.
 */
package com.jaldeto.rewardmore.common.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.ui.AppUtils;
import app.ui.Checks;
import kotlin.Lazy;
import app.ui.Mapper;
import app.ui.ParameterizedTypeImpl;
import app.ui.Property3;
import app.ui.XorCipher;

public final class PreferenceValue<T> implements Mapper<Object, T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorCipher.xorTransform("", "");
    }

    public static final GsonHolder gsonHolder = new GsonHolder();
    public static final Lazy gsonLazy = AppUtils.newSafeLazy(GsonFactory.INSTANCE);
    /**
     * Null until assigned elsewhere; loadValue and saveValue both refuse to run while it is null.
     */
    public static SharedPreferences preferences = null;

    /**
     * Supplies the element type for Map and List defaults; null when built by the two-argument
     * constructor.
     */
    public final Type valueType;
    public final String key;
    public final T defaultValue;

    /**
     * 配置值类包装器，泛型必须与配置值类型一致。
     */
    public PreferenceValue(String str, T t, Type type) {
        Checks.checkNotNullParam(str, XorCipher.xorTransform("", ""));
        Checks.checkNotNullParam(t, XorCipher.xorTransform("", ""));
        this.key = str;
        defaultValue = t;
        valueType = type;
    }

    /**
     * Leaves valueType null, which suits defaults of the five simple types or a plain object read
     * back by its own class.
     */
    public PreferenceValue(String str, Object obj) {
        this(str, (T) obj, null);
    }

    @Override
    public final void saveValue(Object thisRef, Property3<?> property, T t) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thisRef, property, t}, this, changeQuickRedirect, false, 3262, new Class[]{Object.class, Property3.class, Object.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        Checks.checkNotNullParam(property, XorCipher.xorTransform("", ""));
        Checks.checkNotNullParam(t, XorCipher.xorTransform("", ""));
        String str = key;
        // A second patch point, keyed 3263, receives just the key and value, so a patch can
        // replace the write itself.
        if (PatchProxy.proxy(new Object[]{str, t}, this, changeQuickRedirect, false, 3263, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized(XorCipher.xorTransform("", ""));
            throw null;
        }
        // Checks run in the order Long, String, Integer, Boolean, Float, else JSON; apply()
        // updates the in-memory map at once and writes to disk in the background.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        (t instanceof Long ? edit.putLong(str, ((Number) t).longValue()) : t instanceof String ? edit.putString(str, (String) t) : t instanceof Integer ? edit.putInt(str, ((Number) t).intValue()) : t instanceof Boolean ? edit.putBoolean(str, ((Boolean) t).booleanValue()) : t instanceof Float ? edit.putFloat(str, ((Number) t).floatValue()) : edit.putString(str, GsonHolder.getGson(PreferenceValue.gsonHolder).toJson(t))).apply();
    }

    public final T loadValue(Object thisRef, Property3<?> property) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{thisRef, property}, this, changeQuickRedirect, false, 3261, new Class[]{Object.class, Property3.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        Checks.checkNotNullParam(property, XorCipher.xorTransform("", ""));
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized(XorCipher.xorTransform("", ""));
            throw null;
        }
        Object t;
        T t2 = defaultValue;
        String str = key;
        // Picks the reader from the default's runtime type; e.g. with default 0L, an unset key
        // gives 0 and a stored 5 gives 5.
        if (t2 instanceof Long) {
            t = Long.valueOf(sharedPreferences.getLong(str, ((Long) t2).longValue()));
        } else if (t2 instanceof String) {
            t = sharedPreferences.getString(str, (String) t2);
            // The default is non-null, so a missing key yields that default.
            Checks.checkNotNull(t);
        } else if (t2 instanceof Integer) {
            t = Integer.valueOf(sharedPreferences.getInt(str, ((Integer) t2).intValue()));
        } else if (t2 instanceof Boolean) {
            t = Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) t2).booleanValue()));
        } else if (t2 instanceof Float) {
            t = Float.valueOf(sharedPreferences.getFloat(str, ((Float) t2).floatValue()));
        } else {
            // JSON-backed types: a missing or empty string returns the default unchanged instead
            // of being parsed.
            String string = sharedPreferences.getString(str, "");
            boolean z = string == null || string.length() == 0;
            if (!z) {
                if (t2 instanceof Map) {
                    // Map defaults parse with a type built from String and valueType, List
                    // defaults with List of valueType, and anything else with the default's own
                    // class.
                    t = GsonHolder.getGson(PreferenceValue.gsonHolder).fromJson(string, new ParameterizedTypeImpl(new Type[]{String.class, valueType}));
                } else if (t2 instanceof List) {
                    Type parameterized = TypeToken.getParameterized(List.class, valueType).getType();
                    Gson gson = GsonHolder.getGson(PreferenceValue.gsonHolder);
                    t = gson.fromJson(string, parameterized);
                } else {
                    t = GsonHolder.getGson(PreferenceValue.gsonHolder).fromJson(string, t2.getClass());
                }
            } else {
                t = t2;
            }
        }
        Checks.checkNotNullExpressionValue(t, XorCipher.xorTransform("", ""));
        return (T) t;
    }

    public static final class GsonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Static accessor: holder serves only as the proxy target, and the Gson comes from the
         * shared gsonLazy, so all instances reuse one Gson.
         */
        public static final Gson getGson(GsonHolder holder) {
            PatchProxyResult staticProxy = PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 3267, new Class[]{GsonHolder.class}, Gson.class);
            if (staticProxy.isSupported) {
                return (Gson) staticProxy.result;
            }
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], holder, changeQuickRedirect, false, 3264, new Class[0], Gson.class);
            if (proxy.isSupported) {
                return (Gson) proxy.result;
            }
            Object value = gsonLazy.getValue();
            Checks.checkNotNullExpressionValue(value, XorCipher.xorTransform("", ""));
            return (Gson) value;
        }
    }
}
