package app.ui;

/**
 * A load request as its trackers and targets hold it: clear stops it and frees what it holds,
 * recycle hands it back for reuse.
 */
public interface RequestHandle {
    void clear();

    void recycle();
}
