/*
 * Both methods pass the two strings to XorCipher.xorTransform and return its result.
 */
package app.ui;

public final class EncodedStrings {
    public static String decode(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String get(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
