/*
 * Mutable pair of two same-typed values that stay null until assigned.
 */
package app.ui;

public final class PairHolder<T> {

    public T first;
    public T second;

}
