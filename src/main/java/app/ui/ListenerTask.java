package app.ui;

import java.io.IOException;
import java.util.List;

import app.ui.wv;

public final class ListenerTask extends NamedTask {
    public final wv stream;
    public final Connection2.Owner owner;
    public final List listeners;

    public ListenerTask(String name, wv stream, Connection2.Owner owner, List listeners) {
        super(name, true);
        this.stream = stream;
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public final long execute() {
        // A listener IOException is logged at level 4 with the connection name, and the stream is
        // closed with PROTOCOL_ERROR. A second failure while closing is ignored.
        try {
            this.owner.outer.listener.onStream(this.stream);
        } catch(IOException e) {
            TrustProviderBase.LOGGER.getClass();
            TrustProviderBase logger = TrustProviderBase.logger;
            String msg = "Http2Connection.Listener failure for " + this.owner.outer.connectionName;
            logger.getClass();
            TrustProviderBase.log(4, msg, e);
            try {
                this.stream.close(ErrorCode2.PROTOCOL_ERROR, e);
            } catch(IOException e2) {
            }
        }
        return -1L;
    }
}
