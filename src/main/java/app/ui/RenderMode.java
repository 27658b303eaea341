/*
 * Three rendering choices: automatic, hardware and software.
 */
package app.ui;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
