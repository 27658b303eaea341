/*
 * Static helpers: one formats a timestamp, and the rest wrap the shared EventBus singleton for
 * checking, registering, unregistering and posting. The class keeps no state of its own;
 * registration state is read from EventBus.getInstance(). Each helper first defers to a Robust
 * patch when PatchProxy reports one.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.SimpleTimeZone;

public final class AnimationObjectRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String formatTimestamp(long time, String pattern) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time), pattern}, null, changeQuickRedirect, true, 3362,
                new Class[]{long.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Formats with Chinese locale symbols in a zero-offset time zone, so the output does not
        // follow the device's time zone. A new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setTimeZone(new SimpleTimeZone(0, StringDecoder.decode("", "")));
        String format = sdf.format(Long.valueOf(time));
        return format;
    }

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public static final boolean contains(Object key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 3373,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        EventBus set = EventBus.getInstance();
        boolean containsKey;
        // An object counts as registered when it is a key of typesBySubscriber. The read holds the
        // bus's monitor.
        synchronized (set) {
            containsKey = set.typesBySubscriber.containsKey(key);
        }
        return containsKey;
    }

    public static final void add(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3374, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        StringDecoder.decode("", "");
        // Despite the method name, the value is posted as an event, not registered.
        EventBus.getInstance().post(value);
    }

    public static final void addIfAbsent(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3371, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // The contains check turns a repeated call for an already registered object into a no-op;
        // remove does the same for objects that are not registered.
        if (!contains(value)) {
            EventBus.getInstance().register(value);
        }
    }

    public static final void remove(Object value) {
        if (PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 3372, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        if (contains(value)) {
            EventBus.getInstance().unregister(value);
        }
    }
}
