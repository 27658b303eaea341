/*
 * Declares a single no-argument callback with no result, run through execute().
 */
package app.ui;

public interface Action {
    void execute();
}
