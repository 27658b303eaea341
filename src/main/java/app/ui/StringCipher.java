/*
 * Five static aliases, each passing both strings unchanged to XorCipher.xorTransform and returning
 * its result, so every name gives the same output for the same arguments.
 */
package app.ui;

public final class StringCipher {
    public static String decode(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String decrypt(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String transform(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String xorTransform(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }

    public static String xorcrypt6(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
