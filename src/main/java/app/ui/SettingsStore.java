/*
 * Keeps app settings as key/value pairs in one private SharedPreferences file and exposes them
 * through typed getters and setters. The keys are strings returned by XorCipher.xorTransform; most
 * are computed once into static constants when the class loads, and a few are recomputed inside
 * the method on each call. Most accessors first pass their arguments to Robust's PatchProxy and
 * return the patch's result when it reports support, and otherwise do the local read or write. The
 * constructor opens the file but does not publish the object, so other code must assign instance
 * before getInstance or getLastSync runs.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Persistent store for user preferences and app settings.
 * Singleton - the instance must be assigned before getInstance() is called.
 */
public final class SettingsStore {

    // Robust hot-patch hook: every method first offers its call to a loaded patch.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance read by getInstance and getLastSync; nothing in this class assigns it, so it
     * stays null until outside code sets it.
     */
    public static SettingsStore instance;
    /**
     * Key constants are final and assigned exactly once in the static initializer below, so they
     * are fixed for the life of the class and shared by every instance.
     */
    public static final String KEY_USE_GPS;
    public static final String KEY_STORED_VALUE;
    public static final String KEY_THEME_INDEX;
    public static final String KEY_VOLUME;
    public static final String KEY_AUTO_REFRESH_ENABLED;
    public static final String KEY_ROTATION;
    public static final String KEY_ZOOM_LEVEL;
    public static final String KEY_BRIGHTNESS;
    public static final String KEY_TEXT_SIZE;
    public static final String KEY_SORT_ORDER;
    public static final String KEY_PAGE_COUNT;
    public static final String KEY_WELCOME_SHOWN;
    public static final String KEY_NOTIFIED;
    public static final String KEY_LOADED;
    public static final String KEY_DARK_MODE;
    public static final String KEY_START_COUNT;
    public static final String KEY_LAST_PAGE;
    public static final String KEY_UPDATE_CACHE;
    public static final String KEY_FILTER;
    public static final String KEY_NIGHT_MODE;
    /**
     * Backing store opened in the constructor; all reads and writes in this class, except
     * getLastSync, go through this instance's own prefs.
     */
    public final SharedPreferences prefs;

    static {
        // Runs once at class load; if xorTransform throws here, the class fails to initialize and
        // every later use of SettingsStore fails with it.
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        KEY_USE_GPS = XorCipher.xorTransform("", "");
        KEY_STORED_VALUE = XorCipher.xorTransform("", "");
        KEY_THEME_INDEX = XorCipher.xorTransform("", "");
        KEY_VOLUME = XorCipher.xorTransform("", "");
        KEY_AUTO_REFRESH_ENABLED = XorCipher.xorTransform("", "");
        KEY_ROTATION = XorCipher.xorTransform("", "");
        KEY_ZOOM_LEVEL = XorCipher.xorTransform("", "");
        KEY_BRIGHTNESS = XorCipher.xorTransform("", "");
        KEY_TEXT_SIZE = XorCipher.xorTransform("", "");
        KEY_SORT_ORDER = XorCipher.xorTransform("", "");
        KEY_PAGE_COUNT = XorCipher.xorTransform("", "");
        KEY_WELCOME_SHOWN = XorCipher.xorTransform("", "");
        KEY_NOTIFIED = XorCipher.xorTransform("", "");
        KEY_LOADED = XorCipher.xorTransform("", "");
        KEY_DARK_MODE = XorCipher.xorTransform("", "");
        KEY_START_COUNT = XorCipher.xorTransform("", "");
        KEY_LAST_PAGE = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        KEY_UPDATE_CACHE = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        KEY_FILTER = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        KEY_NIGHT_MODE = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
    }
    
    /**
     * Creating a store does not register it as the singleton; callers that want getInstance to
     * work must also assign instance.
     */
    public SettingsStore(Context context) {
        // MODE_PRIVATE limits the file to this app's user id; the file name comes from
        // xorTransform rather than a constant, so it is derived on every construction.
        this.prefs = context.getSharedPreferences(
            XorCipher.xorTransform("", ""), 
            Context.MODE_PRIVATE);
    }
    
    /**
     * Get the singleton instance.
     * @throws IllegalStateException if not initialized
     */
    public static synchronized SettingsStore getInstance() {
        // Robust convention: the proxy gets the boxed arguments, the receiver (null here because
        // the method is static), the patch hook, a static flag, a method number and the parameter
        // and return types; a patch that handles the call sets isSupported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4155,
                new Class[0], SettingsStore.class);
        // When a patch handles the call, its result replaces the whole method body, including the
        // null check below.
        if (result.isSupported) {
            return (SettingsStore) result.result;
        }
        // Copying the field to a local makes the null check and the return use the same value; the
        // method is synchronized on the class, so concurrent callers see it one at a time.
        SettingsStore store = instance;
        if (store == null) {
            // The message is the class's simple name followed by text from xorTransform, so the
            // exception identifies SettingsStore even when the suffix is not readable.
            throw new IllegalStateException(
                SettingsStore.class.getSimpleName() + 
                XorCipher.xorTransform("", ""));
        }
        return store;
    }

    public final boolean isFirstRun() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4164,
                new Class[0], boolean.class);
        if (result.isSupported) {
            // The patch result is cast and unboxed; a patch that supports the call but leaves
            // result null would throw NullPointerException here.
            return (Boolean) result.result;
        }
        // The key is derived fresh on every call instead of being kept in a constant; the default
        // of false is returned while nothing has been stored under it.
        String key = XorCipher.xorTransform("", "");
        return prefs.getBoolean(key, false);
    }

    public final int getStoredValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4189,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 until setStoredValue has written a value, so a stored 0 and an unset key look
        // the same to callers.
        return prefs.getInt(KEY_STORED_VALUE, 0);
    }

    public final void setStoredValue(int val) {
        if (PatchProxy.proxy(new Object[]{new Integer(val)}, this, changeQuickRedirect, false, 4190,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // apply() updates the in-memory map at once, so a following getStoredValue sees the new
        // value, but the disk write happens later in the background and its failure is not
        // reported.
        prefs.edit().putInt(KEY_STORED_VALUE, val).apply();
    }

    /**
     * Takes no argument yet always writes true; nothing in this class writes false back under this
     * key.
     */
    public final void setOnboardingDone() {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 4163,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putBoolean(XorCipher.xorTransform("", ""), true).apply();
    }

    public final int getLastSync() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4211,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads through the singleton rather than this object, so it throws IllegalStateException
        // when instance is unassigned and reads the singleton's prefs even when called on another
        // store; it returns 0 when the key is unset.
        return SettingsStore.getInstance().prefs.getInt(KEY_UPDATE_CACHE, 0);
    }

    public final int getThemeIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4191,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 when no theme index has been stored; values are not range-checked on read or
        // write.
        return prefs.getInt(KEY_THEME_INDEX, 0);
    }

    public final void setThemeIndex(int idx) {
        if (PatchProxy.proxy(new Object[]{new Integer(idx)}, this, changeQuickRedirect, false, 4192,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_THEME_INDEX, idx).apply();
    }

    public final int getFontSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4169,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Reads the int kept under KEY_VOLUME, the same key setFontSize writes, so setFontSize(14)
        // followed by getFontSize() returns 14.
        return prefs.getInt(KEY_VOLUME, 0);
    }

    public final void setFontSize(int sz) {
        if (PatchProxy.proxy(new Object[]{new Integer(sz)}, this, changeQuickRedirect, false, 4170,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_VOLUME, sz).apply();
    }

    public final void setVolume(int vol) {
        if (PatchProxy.proxy(new Object[]{new Integer(vol)}, this, changeQuickRedirect, false, 4174,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Writes under KEY_AUTO_REFRESH_ENABLED, which getVolume reads back; setVolume(7) then
        // getVolume() gives 7, and KEY_VOLUME is left untouched.
        prefs.edit().putInt(KEY_AUTO_REFRESH_ENABLED, vol).apply();
    }

    public final int getVolume() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4173,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_AUTO_REFRESH_ENABLED, 0);
    }

    public final void setNightMode(boolean on) {
        // Robust passes boolean arguments boxed as a Byte, 1 for true and 0 for false, while the
        // type array still declares boolean.class.
        if (PatchProxy.proxy(new Object[]{new Byte(on ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4219,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Stores the flag under KEY_DARK_MODE; KEY_NIGHT_MODE is not used by this method.
        prefs.edit().putBoolean(KEY_DARK_MODE, on).apply();
    }

    public final void setRotation(int r) {
        if (PatchProxy.proxy(new Object[]{new Integer(r)}, this, changeQuickRedirect, false, 4172,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Stores the rotation as given; getRotation returns it unchanged, or 0 before the first
        // call.
        prefs.edit().putInt(KEY_ROTATION, r).apply();
    }

    public final int getRotation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4171,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_ROTATION, 0);
    }

    public final void setZoomLevel(int z) {
        if (PatchProxy.proxy(new Object[]{new Integer(z)}, this, changeQuickRedirect, false, 4176,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // No bounds are enforced, so negative or very large zoom values round-trip exactly.
        prefs.edit().putInt(KEY_ZOOM_LEVEL, z).apply();
    }

    public final int getZoomLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4175,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_ZOOM_LEVEL, 0);
    }

    public final void setWelcomeShown() {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 4186,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // One-way flag: the method only ever writes true under KEY_WELCOME_SHOWN.
        prefs.edit().putBoolean(KEY_WELCOME_SHOWN, true).apply();
    }

    /** How often the privacy terms were opened from the privacy dialog (PrivacyDialogFragment). */
    public final int getPrivacyClickCount() {
        // Unlike most methods here, this getter and its setter have no patch hook, so a Robust
        // patch cannot replace them; the key is derived on each call and 0 is returned when unset.
        return prefs.getInt(XorCipher.xorTransform("", ""), 0);
    }

    public final void setPrivacyClickCount(int count) {
        // The caller supplies the new total; incrementing means reading getPrivacyClickCount,
        // adding one and passing the sum here.
        prefs.edit().putInt(XorCipher.xorTransform("", ""), count).apply();
    }

    public final void setItemsLoaded(boolean loaded) {
        if (PatchProxy.proxy(new Object[]{new Byte(loaded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                4217, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Writes false as a real stored value rather than removing the key, so the entry exists
        // after either call.
        prefs.edit().putBoolean(KEY_LOADED, loaded).apply();
    }

    public final int getBrightness() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4177,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 until setBrightness stores a value; there is no check against any brightness
        // range.
        return prefs.getInt(KEY_BRIGHTNESS, 0);
    }

    public final void setBrightness(int b) {
        if (PatchProxy.proxy(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 4178,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        prefs.edit().putInt(KEY_BRIGHTNESS, b).apply();
    }

    public final void setNotified() {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) 1)}, this, changeQuickRedirect, false, 4188,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Like the other one-way flags, this writes true and offers no way to clear it.
        prefs.edit().putBoolean(KEY_NOTIFIED, true).apply();
    }

    public final int getStartCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4168,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String key = XorCipher.xorTransform("", "");
        // Unlike the other int getters, the default is 1, so a fresh install reports 1 before
        // setStartCount runs; after setStartCount(3) it reports 3.
        return prefs.getInt(key, 1);
    }

    public final void setStartCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 4167,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The key is derived on each call, in the same way as in getStartCount.
        prefs.edit().putInt(XorCipher.xorTransform("", ""), count).apply();
    }

    public final void setTextSize(int sz) {
        if (PatchProxy.proxy(new Object[]{new Integer(sz)}, this, changeQuickRedirect, false, 4180,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Uses KEY_TEXT_SIZE, a different key from the one setFontSize writes, so the two sizes
        // are stored independently.
        prefs.edit().putInt(KEY_TEXT_SIZE, sz).apply();
    }

    public final int getTextSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4179,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_TEXT_SIZE, 0);
    }

    public final void setSortOrder(int order) {
        if (PatchProxy.proxy(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 4182,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Stores the order code as an int; this class gives no meaning to particular values.
        prefs.edit().putInt(KEY_SORT_ORDER, order).apply();
    }

    public final int getSortOrder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4181,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return prefs.getInt(KEY_SORT_ORDER, 0);
    }

    public final void setPageCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 4184,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Overwrites the previous count; a value of 0 cannot be told apart from an unset key by
        // getPageCount.
        prefs.edit().putInt(KEY_PAGE_COUNT, count).apply();
    }

    public final int getPageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4183,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 when no page count has been stored.
        return prefs.getInt(KEY_PAGE_COUNT, 0);
    }
}
