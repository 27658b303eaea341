/*
 * Wraps an int that is read as a 32-bit unsigned value, and uses that unsigned view for ordering,
 * equality and text.
 */
package app.ui;

public final class UnsignedInt implements Comparable {
    public final int value;

    @Override
    public final int compareTo(Object obj) {
        // For example, -1 ^ MIN_VALUE is MAX_VALUE while 1 ^ MIN_VALUE is MIN_VALUE + 1, so -1,
        // the largest unsigned value, sorts above 1.
        UnsignedInt unsignedInt = (UnsignedInt) obj;
        // Flipping the sign bit maps unsigned order onto signed order.
        return Assertions.compare(this.value ^ Integer.MIN_VALUE, unsignedInt.value ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedInt) && this.value == ((UnsignedInt) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking to the low 32 bits of a long gives the unsigned value, so -1 prints as
        // "4294967295".
        return String.valueOf(((long) this.value) & 4294967295L);
    }

    public UnsignedInt(int i) {
        this.value = i;
    }
}
