/*
 * Passes a request through an ordered list of interceptors, one step per call to proceed. Each
 * step builds a new chain one index further on and hands it to the interceptor at the current
 * index, which may call proceed on it to continue. The connection, codec and socket connection
 * stay the same unless an interceptor passes new ones to the four-argument proceed. The call and
 * the three timeouts are copied to every chain.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

/**
 * Runs a request through the interceptors from index on: each interceptor gets a chain for the
 * ones after it. The connection, codec and socket connection are set once the connect step has
 * run.
 */
public final class RealChain implements Interceptor2.Chain {
    public final List<Interceptor2> interceptors;
    public final int index;
    public final HttpRequest request;
    public final Cancelable call;
    public final Connection connection;
    public final Frame codec;
    public final SocketConnection socketConnection;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public RealChain(List<Interceptor2> interceptors, int index, HttpRequest request, Cancelable call,
            Connection connection, Frame codec, SocketConnection socketConnection,
            int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.call = call;
        this.connection = connection;
        this.codec = codec;
        this.socketConnection = socketConnection;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public HttpRequest request() {
        return request;
    }

    @Override
    public Cancelable call() {
        return call;
    }

    @Override
    public int readTimeoutMillis() {
        return readTimeout;
    }

    @Override
    public int writeTimeoutMillis() {
        return writeTimeout;
    }

    @Override
    public Response2 proceed(HttpRequest req) throws IOException {
        // The one-argument form keeps this chain's connection objects, so only the request
        // changes.
        return proceed(req, connection, codec, socketConnection);
    }

    public Response2 proceed(HttpRequest req, Connection connection, Frame codec, SocketConnection socketConnection)
            throws IOException {
        // A chain already past the last interceptor has nothing to hand on to, so a proceed call
        // here means the last interceptor tried to go further.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        RealChain next = new RealChain(interceptors, index + 1, req, call, connection, codec, socketConnection,
                connectTimeout, readTimeout, writeTimeout);
        Interceptor2 interceptor = interceptors.get(index);
        Response2 response = interceptor.intercept(next);
        // A null response is rejected here, naming the interceptor, so the fault surfaces where it
        // arose.
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        return response;
    }
}
