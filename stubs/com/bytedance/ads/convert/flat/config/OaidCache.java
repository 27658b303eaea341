// Stand-in for ByteDance ads-convert's OAID cache com.bytedance.ads.convert.flat.config.OaidCache.
package com.bytedance.ads.convert.flat.config;

public final class OaidCache {
    public static String oaid;
    public static long oaidTime;
    public static long updateTime;
    public static Listener listener;

    public interface Listener {
        void onOaid(String oaid);
    }
}
