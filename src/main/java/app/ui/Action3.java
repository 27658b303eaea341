/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package app.ui;

public interface Action3 {
    void invoke();
}
