/*
 * Wraps a byte and orders and prints it as an unsigned value from 0 to 255; equality compares the
 * raw byte.
 */
package app.ui;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        byte v = ((UnsignedByte) obj).value;
        // Masking with 255 maps byte -1 to 255, so it sorts above 1 instead of below it.
        return RuntimeChecks.compare(this.value & 255, v & 255);
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final String toString() {
        // Printing is unsigned as well, so byte -128 prints as "128".
        return String.valueOf(this.value & 255);
    }
}
