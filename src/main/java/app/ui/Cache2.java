package app.ui;

/** Where a ProxyCache stores the data it reads; complete() marks it as fully fetched. */
public interface Cache2 {
    long available() throws ProxyException;

    void append(int length, byte[] data) throws ProxyException;

    void complete() throws ProxyException;

    void close() throws ProxyException;
}
