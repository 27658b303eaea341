package app.ui;

/** Answer of the quiz progress report (JsonResponseCallback): "awn" and "wr" of the result. */
public final class ValuePair {
    public int code;
    public double amount;
}
