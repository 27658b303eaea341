/*
 * Closed float interval from start to endInclusive. It counts as empty when start is greater than
 * endInclusive or when either bound is NaN.
 */
package app.ui;

public final class FloatRange2 implements OrderedRange {
    public final float endInclusive;
    public final float start;

    public FloatRange2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof FloatRange2) {
            // Two empty ranges compare equal whatever their bounds; for example, 5..1 equals 3..2.
            // Non-empty ranges must match exactly on both bounds.
            if (!isEmpty() || !((FloatRange2) obj).isEmpty()) {
                FloatRange2 floatRange2 = (FloatRange2) obj;
                if (this.start != floatRange2.start || this.endInclusive != floatRange2.endInclusive) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return !isEmpty() ? Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive) : -1;
    }

    @Override
    public final boolean isEmpty() {
        // The test is written as a negated <= so that NaN bounds count as empty, since every
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        // Both arguments are cast to Number, so a non-numeric Comparable throws
        // ClassCastException.
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
