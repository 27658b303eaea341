package com.meituan.robust.manager;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Where the kept patch lives: its name and hash in SharedPreferences (through SharePrefUtils),
 * its file under the app's files directory.
 */
public final class PatchPerfKt {
    private static final String SP_NAME = "robust_patch";
    private static final String KEY_PATCH_NAME = "patch_name";
    private static final String KEY_PATCH_HASH = "patch_hash";

    private PatchPerfKt() {
    }

    public static String getPatchName(Context context) {
        return SharePrefUtils.INSTANCE.getString(context, SP_NAME, KEY_PATCH_NAME, "");
    }

    public static void setPatchName(Context context, String name) {
        SharePrefUtils.INSTANCE.putString(context, SP_NAME, KEY_PATCH_NAME, name);
    }

    public static String getPatchHash(Context context) {
        return SharePrefUtils.INSTANCE.getString(context, SP_NAME, KEY_PATCH_HASH, "");
    }

    public static void setPatchHash(Context context, String hash) {
        SharePrefUtils.INSTANCE.putString(context, SP_NAME, KEY_PATCH_HASH, hash);
    }

    public static String getPatchRootDir(Context context) {
        return new File(context.getFilesDir(), "robust").getAbsolutePath();
    }

    public static String getPatchFilePath(Context context) {
        return new File(getPatchRootDir(context), "patch.jar").getAbsolutePath();
    }

    /** A patch is kept when its name and hash are stored and its file is there. */
    public static boolean hasPatch(Context context) {
        return !TextUtils.isEmpty(getPatchName(context)) && !TextUtils.isEmpty(getPatchHash(context))
                && new File(getPatchFilePath(context)).exists();
    }

    public static void clearAll(Context context) {
        SharePrefUtils.INSTANCE.clear(context, SP_NAME);
    }
}
