package app.ui;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers (the Kotlin sequences facade role): an iterator seen as a sequence.
 */
public class ServiceLoaderBuilder {
    /** A sequence over the iterator's elements; it can be iterated once only. */
    public static Sequence fromIterator(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
