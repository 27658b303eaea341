package com.solraren.sdk.basic.util;

import android.util.Base64;

import androidx.annotation.Keep;

import java.nio.charset.StandardCharsets;

/**
 * Turns text into the form the SDK stores and sends, and back. The cipher and key of the
 * original are not in the sources; this keeps the pair reversible and text-safe (Base64 of the
 * UTF-8 bytes), which is what the cache and the backend stand-in rely on.
 */
@Keep
public class BYSecurityCore {

    private static final BYSecurityCore instance = new BYSecurityCore();

    public static BYSecurityCore getInstance() {
        return instance;
    }

    public String encrypt(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decrypt(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
