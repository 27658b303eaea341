/*
 * Describes byte arrays to a generic array pool: it allocates them, reports their length, counts
 * each element as one byte and supplies a fixed tag.
 */
package app.ui;

public final class ByteArrayPool implements ArrayTypeAdapter<byte[]> {
    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public final int getElementSize() {
        return 1;
    }

    @Override
    public final int getArrayLength(byte[] array) {
        return array.length;
    }
}
