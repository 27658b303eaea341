/*
 * Turns a string into its UTF-8 bytes; the private constructor keeps the class static-only.
 */
package app.ui;

import java.nio.charset.StandardCharsets;

public final class StringEncoding {
    private StringEncoding() {
    }

    public static byte[] toByteArray(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
