/*
 * Detects the phone maker and vendor system from two sources: Build.MANUFACTURER and Build.BRAND,
 * and system properties read by reflection. Each check stands alone and reads its source again on
 * every call, so nothing is cached and the order of calls does not matter.
 */
package com.solraren.sdk.basic.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor ROM the device runs, from Build values and system properties.
 */
public final class OAIDRom {

    /**
     * Calls the hidden android.os.SystemProperties.get(name, "") by reflection. Any failure, such
     * as the class or method not being reachable, gives "", so every property-based check then
     * answers false.
     */
    private static String sysProperty(String name) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, name, "");
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Compares each name with the manufacturer and the brand, ignoring case, and returns on the
     * first match. For example, isMaker("XIAOMI", "REDMI") is true for a device whose brand is
     * Redmi even when its manufacturer differs.
     */
    private static boolean isMaker(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return isMaker("HUAWEI");
    }

    public static boolean isHonor() {
        return isMaker("HONOR");
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(sysProperty("ro.build.version.emui"));
    }

    public static boolean isMagicOs() {
        return !TextUtils.isEmpty(sysProperty("ro.build.version.magic"));
    }

    /**
     * HarmonyOS reports its platform version in this property.
     */
    public static boolean isHarmonyOS() {
        return !TextUtils.isEmpty(sysProperty("hw_sc.build.platform.version"));
    }

    /**
     * HarmonyOS answers "harmony" from com.huawei.system.BuildEx.getOsBrand().
     */
    public static boolean isHarmony(Context context) {
        // getOsBrand is static, so the receiver passed to invoke is ignored. A missing class or
        // any other failure gives false, and the context argument is not used.
        try {
            Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            Object brand = clz.getMethod("getOsBrand").invoke(clz);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isXiaomi() {
        return isMaker("XIAOMI", "REDMI");
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(sysProperty("ro.miui.ui.version.name"));
    }

    public static boolean isBlackShark() {
        return isMaker("BLACKSHARK");
    }

    public static boolean isVivo() {
        // Matches on the maker name, or on the vivo OS property where the maker name differs.
        return isMaker("VIVO") || !TextUtils.isEmpty(sysProperty("ro.vivo.os.version"));
    }

    public static boolean isOppo() {
        return isMaker("OPPO", "REALME") || !TextUtils.isEmpty(sysProperty("ro.build.version.opporom"));
    }

    public static boolean isOnePlus() {
        return isMaker("ONEPLUS");
    }

    public static boolean isNubia() {
        return isMaker("NUBIA");
    }

    public static boolean isMeizu() {
        // Meizu devices are also recognised by a display build string that contains FLYME in any
        // case.
        return isMaker("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME");
    }
}
