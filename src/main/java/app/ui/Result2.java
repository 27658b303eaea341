/*
 * An empty generic marker interface for results of type R.
 */
package app.ui;

public interface Result2<R> {
}
