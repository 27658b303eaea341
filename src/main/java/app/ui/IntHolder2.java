/*
 * Mutable int box whose public value field callers read and write directly.
 */
package app.ui;

public final class IntHolder2 {
    public int value;
}
