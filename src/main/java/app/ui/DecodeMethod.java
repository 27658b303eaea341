package app.ui;

/** Hidden-string helper (BalloonManager): hands on to XorCipher. */
public final class DecodeMethod {
    public static String decode(String str, String key) {
        return XorCipher.xorTransform(str, key);
    }
}
