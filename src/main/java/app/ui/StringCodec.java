/*
 * Two static aliases, decode and xorTransform, each returning XorCipher.xorTransform of the same
 * two arguments.
 */
package app.ui;

public final class StringCodec {
    public static String decode(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String xorTransform(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
