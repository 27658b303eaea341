package com.meituan.robust.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex, used to sign and check patch files.
 */
public final class DigestUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private DigestUtils() {
    }

    public static String md5DigestAsHex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                chars[i * 2] = HEX[(digest[i] >> 4) & 0xF];
                chars[i * 2 + 1] = HEX[digest[i] & 0xF];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5DigestAsHex(String text) {
        return md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
