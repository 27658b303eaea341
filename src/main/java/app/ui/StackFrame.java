/*
 * Link in a chain of frames: each frame returns its caller, so the chain can be walked outward.
 */
package app.ui;

public interface StackFrame {
    StackFrame getCallerFrame();
}
