/*
 * Declares one readiness check that implementers answer with a boolean.
 */
package app.ui;

public interface Checkable2 {
    boolean isReady();
}
