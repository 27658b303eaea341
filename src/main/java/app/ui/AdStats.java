/*
 * Plain mutable holder that pairs an integer code with a double amount.
 */
package app.ui;

public final class AdStats {
    public int code;
    public double amount;
}
