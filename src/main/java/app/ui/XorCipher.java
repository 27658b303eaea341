/*
 * Combines two strings byte by byte with XOR, cycling through the key's bytes, and decodes the
 * result as UTF-8. The five other static methods each forward to xorTransform with the same
 * arguments and return its result unchanged.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class XorCipher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String xorTransform(String str, String str2) {
        // A patch that handles this static call returns its own string, and the XOR below is
        // skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 2479, new Class[]{String.class, String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        byte[] bytes = StringEncoding.toByteArray(str);
        byte[] bytes2 = StringEncoding.toByteArray(str2);
        int length = bytes.length;
        int length2 = bytes2.length;
        int i = 0;
        int i2 = 0;
        // The key index wraps to 0 on reaching the key length. A 5-byte input with a 2-byte key
        // uses key bytes 0, 1, 0, 1, 0.
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            // The input array is overwritten in place. XOR with the same key byte twice gives back
            // the original byte.
            bytes[i] = (byte) (bytes2[i2] ^ bytes[i]);
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Byte sequences that are not valid UTF-8 are replaced with the replacement character
        // during decoding.
        return new String(bytes, charset);
    }

    public static String decObfuscated(String str, String str2) {
        return xorTransform(str, str2);
    }

    public static String decrypt(String str, String str2) {
        return xorTransform(str, str2);
    }

    public static String xorString(String str, String str2) {
        return xorTransform(str, str2);
    }

    public static String decode(String str, String str2) {
        return xorTransform(str, str2);
    }

    public static String xorDecrypt(String str, String str2) {
        return xorTransform(str, str2);
    }
}
