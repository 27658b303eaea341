package app.ui;

/**
 * Callback that receives a range as a long start and a long end.
 */
public interface RangeCallback {
    void onRange(long start, long end);
}
