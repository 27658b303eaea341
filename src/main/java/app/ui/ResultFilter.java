/*
 * AnimatableTarget2 extension adding handleResult, which returns a boolean.
 */
package app.ui;

public interface ResultFilter<T> extends AnimatableTarget2<T> {
    boolean handleResult(final VoidValue voidValue);
}
