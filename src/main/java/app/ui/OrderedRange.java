package app.ui;

// Closed range of comparable bounds, compared with lessThanOrEquals (FloatRange2 is the one kind).
public interface OrderedRange {
    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();

    boolean lessThanOrEquals(Comparable first, Comparable second);
}
