package app.ui;

import java.nio.ByteBuffer;

public final class HexUtil2 {
    public static final int ZERO;
    private static final byte[] high = new byte[256];
    private static final byte[] low = new byte[256];
    static {
        ZERO = 0;
        // Hex digit lookup tables for the high and low nibble of each byte value
        byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        for (int i = 0; i < 256; i++) {
            high[i] = digits[i >>> 4];
            low[i] = digits[i & 0xF];
        }
    }

    /** Each byte as two upper-case hex digits (ASCII), from the tables above. */
    public static byte[] toHex(byte[] bytes) {
        byte[] hex = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[i * 2] = high[bytes[i] & 0xFF];
            hex[i * 2 + 1] = low[bytes[i] & 0xFF];
        }
        return hex;
    }

    /**
     * Copies from the start of the backing array up to the current position, so the buffer must be
     * array-backed.
     */
    public static byte[] readBytes(ByteBuffer buffer) {
        byte[] result = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, result, 0, result.length);
        return result;
    }
}
