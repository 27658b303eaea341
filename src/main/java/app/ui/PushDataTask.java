package app.ui;

import java.io.IOException;

/**
 * Skips the pushed bytes of a stream, sends code 6 for that stream and drops its id
 * from the connection's pushed streams.
 */
public final class PushDataTask extends NamedRunnable {
    public final int byteCount;
    public final StreamConnection connection;
    public final Buffer2 source;
    public final int streamId;

    public PushDataTask(StreamConnection connection, Object[] objArr, int streamId, Buffer2 source, int byteCount, boolean z) {
        super("OkHttp %s Push Data[%s]", objArr);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final void execute() {
        try {
            ConstantHolder constantHolder = this.connection.constantHolder;
            Buffer2 buffer2 = this.source;
            int i = this.byteCount;
            constantHolder.getClass();
            buffer2.skip(i);
                this.connection.writer.resetStream(this.streamId, 6);
                synchronized (this.connection) {
                    this.connection.pushedStreamIds.remove(this.streamId);
                }
        } catch (IOException unused) {
        }
    }
}
