/*
 * Declares one method, dispose, with no arguments and no result.
 */
package app.ui;

public interface Disposable2 {
    void dispose();
}
