package app.ui;

/** Where a ProxyCache reads its data from: opened at an offset, read in chunks, then closed. */
public interface Source2 {
    long length() throws ProxyException;

    void open(long offset) throws ProxyException;

    /** Returns the number of bytes read, or -1 at the end. */
    int read(byte[] buffer) throws ProxyException;

    void close() throws ProxyException;
}
