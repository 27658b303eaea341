/*
 * Declares one no-argument initialize callback that returns nothing.
 */
package app.ui;

public interface Initializable {
    void initialize();
}
