/*
 * Hands both strings to XorCipher.xorTransform and returns its result.
 */
package app.ui;

public final class SensitiveDataDecrypt {
    public static String decryptString(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
