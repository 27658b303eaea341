/*
 * A single static alias returning XorCipher.xorTransform of both arguments unchanged.
 */
package app.ui;

public final class StringIndexer {
    public static String decode(String str, String str2) {
        return XorCipher.xorTransform(str, str2);
    }
}
