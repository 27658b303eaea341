/*
 * Passes both strings straight to XorCipher.xorTransform and returns its result.
 */
package app.ui;

public final class EventFactory {
    public static String create(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
