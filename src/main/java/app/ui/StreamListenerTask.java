package app.ui;

import java.io.IOException;

/**
 * Hands a newly opened stream to the connection's listener on its own named task.
 */
public final class StreamListenerTask extends NamedRunnable {
    public final Http2Connection.Reader reader;
    public final Http2Stream newStream;

    public StreamListenerTask(Http2Connection.Reader reader, Object[] objArr, Http2Stream http2Stream) {
        // The name is formatted from objArr, which must supply a string then an integer.
        super("OkHttp %s stream %d", objArr);
        this.reader = reader;
        this.newStream = http2Stream;
    }

    @Override
    public final void execute() {
        try {
            this.reader.connection.listener.onStream(this.newStream);
        } catch (IOException e) {
            Logs.instance.log(4, "Http2Connection.Listener failure for " + this.reader.connection.connectionName, e);
            try {
                // A listener failure closes the stream; an error while closing is dropped since
                // the failure is already logged.
                this.newStream.close(2);
            } catch (IOException unused) {
            }
        }
    }
}
