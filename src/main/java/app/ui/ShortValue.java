/*
 * Wraps a short and treats it as unsigned, 0 to 65535, for ordering and text.
 */
package app.ui;

public final class ShortValue implements Comparable {
    public final short value;

    @Override
    public final int compareTo(Object other) {
        // Masking with 65535 makes (short) -1 compare and print as 65535, above 1.
        return Assertions.compare(this.value & 65535, ((ShortValue) other).value & 65535);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ShortValue) && this.value == ((ShortValue) other).value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }

    public ShortValue(short s) {
        this.value = s;
    }

    @Override
    public final int hashCode() {
        // Equality and hash both use the raw short, so they agree.
        return Short.hashCode(this.value);
    }
}
