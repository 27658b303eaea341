package app.ui;

/** Holds the table of values the native helper gives. */
public final class NanoHolder {
    public static final State state = new State();

    public static final class State {
        public int[] values = new int[24];
    }
}
