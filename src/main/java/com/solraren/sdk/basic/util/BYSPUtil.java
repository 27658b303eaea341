/*
 * Saves and reads strings in the private preferences file by_sdk_sp. The file is reached through
 * the context from BYUtil.getCtx(), which is looked up again on every call.
 */
package com.solraren.sdk.basic.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

/**
 * String values in the SDK's SharedPreferences file. Without a context nothing is stored and ""
 * is read.
 */
@Keep
public class BYSPUtil {

    private static final String SP_NAME = "by_sdk_sp";

    private static SharedPreferences getSP() {
        Context ctx = BYUtil.getCtx();
        if (ctx == null) {
            return null;
        }
        return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        try {
            SharedPreferences sp = getSP();
            if (sp != null) {
                // apply writes to disk in the background, so a read right after this sees the new
                // value in memory.
                sp.edit().putString(key, value).apply();
            }
        } catch (Throwable e) {
            // Failures are printed and the value is dropped without telling the caller.
            e.printStackTrace();
        }
    }

    public static String getSavedString(String key) {
        try {
            SharedPreferences sp = getSP();
            if (sp != null) {
                // A key that was never saved reads as "".
                return sp.getString(key, "");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
