/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding, using a string key and a
 * fixed 16-byte IV. Encrypted output comes back as lowercase hex and decrypted output as a string,
 * and any failure gives an empty string.
 */
package app.ui;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static final byte[] IV_BYTES = "0000000000000000".getBytes();

    /**
     * Each byte is masked with 255 to get its unsigned value and padded to two digits, so byte -1
     * gives "ff" and byte 10 gives "0a".
     */
    public static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b2 : b) {
            String hex = Integer.toHexString(b2 & 255);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String crypt(boolean encrypt, byte[] plain, String key) {
        // The key bytes use the platform charset and must come to 16, 24 or 32 bytes for AES, or
        // the cipher throws and the catch returns "". Mode 1 below is Cipher.ENCRYPT_MODE and 2 is
        // Cipher.DECRYPT_MODE.
        byte[] keyBytes = key.getBytes();
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV_BYTES);
            if (encrypt) {
                cipher.init(1, skeySpec, iv);
            } else {
                cipher.init(2, skeySpec, iv);
            }
            byte[] result = cipher.doFinal(plain);
            if (encrypt) {
                return toHex(result);
            }
            return new String(result);
        } catch (Exception e) {
            return "";
        }
    }
}
