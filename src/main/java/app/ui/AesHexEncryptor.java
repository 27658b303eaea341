package app.ui;

/**
 * Encrypts a request parameter (AES, as hex) with the app's key, which is a hidden string.
 */
public final class AesHexEncryptor {
    private AesHexEncryptor() {
    }

    public static String encryptToHex(String text) {
        return AesCipher.crypt(true, text.getBytes(), XorCipher.xorTransform("", ""));
    }
}
