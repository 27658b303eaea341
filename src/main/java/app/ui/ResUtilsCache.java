package app.ui;

import java.util.HashMap;

/**
 * The device and app parameters AppUtils.buildSignedUrl collects once, and whether they are collected.
 */
public final class ResUtilsCache {
    public static boolean ready;
    public static final HashMap<String, String> params = new HashMap<>();
}
