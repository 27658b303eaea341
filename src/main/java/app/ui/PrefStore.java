/*
 * Stores a few ints, longs and one boolean in a single SharedPreferences file, each under a key
 * decoded once in the static initializer. Every accessor first calls PatchProxy; when the result
 * reports isSupported, that result replaces the method body, otherwise the value is read or
 * written directly. Getters return 0 when the key is absent. All writes except commitSyncInt use
 * apply.
 */
package app.ui;

import android.content.SharedPreferences;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * SharedPreferences wrapper with a fixed set of typed accessor keys.
 *
 * Usage:
 *   PrefStore.getInt() / PrefStore.setInt(5)
 *   PrefStore.getLong() / PrefStore.setCachedLong(1234567890L)
 */
public final class PrefStore {
    /**
     * Shared by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String intKey;
    public static final String legacyIntKey;
    public static final String cachedLongKey;
    public static final String savedLongKey;
    public static final SharedPreferences preferences;
    public static final String booleanKey;
    public static final String otherIntKey;
    public static final String syncIntKey;
    public static final String unusedKeyA;
    public static final String uuidKey;

    // Every key is decoded in a fixed order; some decoded values are not kept.
    static {
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        unusedKeyA = StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        syncIntKey = StringDecoder.xorTransform("", "");
        uuidKey = StringDecoder.xorTransform("", "");
        booleanKey = StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        legacyIntKey = StringDecoder.xorTransform("", "");
        otherIntKey = StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        cachedLongKey = StringDecoder.xorTransform("", "");
        intKey = StringDecoder.xorTransform("", "");
        savedLongKey = StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        StringDecoder.xorTransform("", "");
        // The file name is decoded the same way. IdiomApp.instance must already be set when
        // PrefStore is first used, or this initializer fails and the class cannot load. Mode 0
        // opens the file private to the app.
        preferences = IdiomApp.instance.getSharedPreferences(StringDecoder.xorTransform("", ""), 0);
    }

    public static int getInt() {
        // When a patch handles the call, its boxed Integer is unboxed and returned. Otherwise the
        // value under intKey is returned, or 0 if it was never set.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5558, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return preferences.getInt(intKey, 0);
    }

    public static void setInt(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 5559, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getInt already sees the new value.
        preferences.edit().putInt(intKey, value).apply();
    }

    public static void setLong(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 5561, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // savedLongKey is read back by getSavedLong, not by getLong.
        preferences.edit().putLong(savedLongKey, value).apply();
    }

    public static void commitSyncInt(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 5524, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // commit writes synchronously on the calling thread, and its boolean success result is not
        // checked here.
        preferences.edit().putInt(syncIntKey, value).commit();
    }

    public static void setOtherInt(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 5538, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putInt(otherIntKey, value).apply();
    }

    public static void setBoolean(boolean value) {
        // The boolean goes to the proxy as a Byte, 1 for true and 0 for false, while the declared
        // parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5529, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putBoolean(booleanKey, value).apply();
    }

    public static long getLong() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5556, new Class[]{}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Reads cachedLongKey, so it pairs with setCachedLong: setCachedLong(1234567890L) then
        // getLong() returns 1234567890, while setLong writes a different key.
        return preferences.getLong(cachedLongKey, 0);
    }

    public static long getSavedLong() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5560, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return preferences.getLong(savedLongKey, 0);
    }

    public static void setLegacyInt(int value) {
        if (PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 5536, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // legacyIntKey, like otherIntKey, booleanKey and syncIntKey, has a setter in this class
        // but no getter.
        preferences.edit().putInt(legacyIntKey, value).apply();
    }

    public static void setCachedLong(long value) {
        if (PatchProxy.proxy(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 5557, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        preferences.edit().putLong(cachedLongKey, value).apply();
    }
}
