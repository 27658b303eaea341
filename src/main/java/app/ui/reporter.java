package app.ui;

import com.bytedance.ads.convert.flat.config.OaidCache;

/** Hands the cached OAID to the registered listener. */
public final class reporter {
    public static void report() {
        OaidCache.listener.onOaid(OaidCache.oaid);
    }
}
