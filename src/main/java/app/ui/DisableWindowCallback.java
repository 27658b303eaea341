/*
 * Passes both strings unchanged to XorCipher.xorTransform and returns its result.
 */
package app.ui;

public final class DisableWindowCallback {
    public static String xorTransform(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
