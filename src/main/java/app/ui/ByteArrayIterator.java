/*
 * Walks a byte array from index 0 upward, one byte per nextByte call.
 */
package app.ui;

import java.util.NoSuchElementException;

/**
 * An iterator over a sequence of values of type `Byte`.
 */
public final class ByteArrayIterator extends kotlin.collections.ByteIterator {
    public final byte[] array;
    public int index = 0;

    public ByteArrayIterator(final byte[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final byte nextByte() {
        try {
            byte item = array[index++];
            return item;
        } catch (final ArrayIndexOutOfBoundsException e) {
            // The index++ has already run when the array access throws, so this step puts index
            // back to the array length.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
