package app.ui;

/** Prints one log message at the given priority under the tag. */
public interface LogPrinter {
    void println(int type, String tag, String msg);
}
