/*
 * Adds an int-returning getArity query to Result2, passing R through.
 */
package app.ui;

public interface ArityFunction<R> extends Result2<R> {
    int getArity();
}
