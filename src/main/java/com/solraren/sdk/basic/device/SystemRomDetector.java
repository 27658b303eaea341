/*
 * Identifies the vendor system ROM and its version by combining the brand checks in OAIDRom with
 * Android system properties. getRomInfo tries brand families in a fixed order: Honor/Magic first,
 * then Huawei/EMUI, Xiaomi, vivo, OnePlus, OPPO, nubia and Meizu. The first match wins, so a
 * device passing several checks gets the earliest branch. Property reads go through
 * getSystemProperty, which yields null on any failure, so a returned field can be null even though
 * both start as empty strings.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.os.Build;

import com.solraren.sdk.basic.oaid.OAIDRom;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.lang.reflect.Method;

public final class SystemRomDetector {

    /**
     * Keeps an empty name and version when no brand branch matches.
     */
    public static final class RomInfo {
        public String name = "";
        public String version = "";
    }

    public static String getSystemProperty(String propName) {
        try {
            // SystemProperties is not part of the public SDK, so it is reached by reflection;
            // get(String) is static, so the receiver passed to invoke is ignored.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            return (String) method.invoke(spClz, propName);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static RomInfo getRomInfo(Context con) {
        RomInfo info = new RomInfo();
        try {
            String name;
            String version;
            // Checked before the Huawei branch, so a device passing both brand checks is handled
            // here.
            if (OAIDRom.isHonor() || OAIDRom.isMagicOs()) {
                if (OAIDRom.isHarmonyOS() || OAIDRom.isHarmony(con)) {
                    name = "HarmonyOS";
                    version = "";
                    // Unlike the Huawei branch below, the HarmonyOS version is taken only when
                    // non-empty, so it stays "" instead of becoming null.
                    if (!BYStringUtil.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
                        version = getSystemProperty("hw_sc.build.platform.version");
                    }
                } else {
                    // A non-empty magic version property selects MagicUI; otherwise the device is
                    // reported as EMUI, whose property may be null.
                    if (!BYStringUtil.isEmpty(getSystemProperty("ro.build.version.magic"))) {
                        name = "MagicUI";
                        version = getSystemProperty("ro.build.version.magic");
                    } else {
                        name = "EMUI";
                        version = getSystemProperty("ro.build.version.emui");
                    }
                }
                info.name = name;
                info.version = version;
            } else {
                if (OAIDRom.isHuawei() || OAIDRom.isEmui()) {
                    if (OAIDRom.isHarmonyOS() || OAIDRom.isHarmony(con)) {
                        name = "HarmonyOS";
                        version = getSystemProperty("hw_sc.build.platform.version");
                    } else {
                        name = "EMUI";
                        version = getSystemProperty("ro.build.version.emui");
                    }
                    info.name = name;
                    info.version = version;
                } else if (OAIDRom.isXiaomi() || OAIDRom.isMiui() || OAIDRom.isBlackShark()) {
                    // A non-empty HyperOS version name takes priority over the MIUI name.
                    String val = getSystemProperty("ro.mi.os.version.name");
                    if (BYStringUtil.isNotEmpty(val)) {
                        name = "HyperOS";
                        version = val;
                    } else {
                        name = "MIUI";
                        version = getSystemProperty("ro.miui.ui.version.name");
                    }
                    info.name = name;
                    info.version = version;
                } else if (OAIDRom.isVivo()) {
                    // Both the vivo name and version come from properties, so either may be null.
                    info.name = getSystemProperty("ro.vivo.os.name");
                    info.version = getSystemProperty("ro.vivo.os.version");
                } else if (OAIDRom.isOnePlus()) {
                    info.name = "HydrogenOS";
                    info.version = getSystemProperty("ro.rom.version");
                } else if (OAIDRom.isOppo()) {
                    info.name = "ColorOS";
                    //先取 ro.build.version.opporom，为空时取 Build.DISPLAY
                    info.version = getSystemProperty("ro.build.version.opporom");
                    if (BYStringUtil.isEmpty(info.version)) {
                        info.version = Build.DISPLAY;
                    }
                } else if (OAIDRom.isNubia()) {
                    info.name = getSystemProperty("ro.build.nubia.rom.name");
                    info.version = getSystemProperty("ro.build.nubia.rom.code");
                } else if (OAIDRom.isMeizu()) {
                    info.name = "Flyme";
                    info.version = getSystemProperty("ro.build.display.id");
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return info;
    }

}
