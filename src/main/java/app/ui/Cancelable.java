/*
 * Declares a single cancel operation for objects that also mark themselves Cloneable.
 */
package app.ui;

public interface Cancelable extends Cloneable {
    void cancel();
}
