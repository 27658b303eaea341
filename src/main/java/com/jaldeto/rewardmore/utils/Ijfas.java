/*
 * Loads a native library when the class is initialized and declares two native methods whose
 * behaviour lives in that library; @Keep stops shrinking from renaming the class that JNI binding
 * relies on.
 */
package com.jaldeto.rewardmore.utils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import app.ui.XorCipher;

@Keep
public class Ijfas {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        System.loadLibrary(XorCipher.xorTransform("", ""));
    }

    public static native void zzz();

    public static native void xxx(byte[] data, int init_vec, int decrypt_size, int decrypt_data_offset);
}
