/*
 * Passes both strings to XorCipher.xorTransform and returns its result.
 */
package app.ui;

public final class Utils {
    public static String utils(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
