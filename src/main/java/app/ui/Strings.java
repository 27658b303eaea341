/*
 * Holds one static alias that returns XorCipher.xorTransform of its two arguments.
 */
package app.ui;

public final class Strings {
    public static String decodeString(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
