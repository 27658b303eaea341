package app.ui;

import kotlin.jvm.functions.Function1;

// Test applied to each item of a FilteredSequence.
public interface PredicateFunction<T> extends Function1<T, Boolean> {
}
