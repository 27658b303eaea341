/*
 * Interface for an action with no arguments and no result.
 */
package app.ui;

public interface Action2 {
    void perform();
}
