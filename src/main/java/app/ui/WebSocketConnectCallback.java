/*
 * Handles the HTTP response to a web socket upgrade request. A rejected upgrade fails the socket
 * and closes the response. An accepted one takes over the raw socket and runs the read loop on the
 * calling thread.
 */
package app.ui;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Checks the upgrade response and then hands the connection over to the
 * web socket's reader and writer.
 */
public final class WebSocketConnectCallback implements HttpCallback {
    public final WebSocketSession webSocket;
    public final HttpRequest originalRequest;

    public WebSocketConnectCallback(WebSocketSession webSocket, HttpRequest request) {
        this.webSocket = webSocket;
        this.originalRequest = request;
    }

    @Override
    public final void onFailure(Cancelable call, IOException e) {
        // No response exists on a transport failure, so null is passed.
        this.webSocket.fail(e, (Response2) null);
    }

    @Override
    public final void onResponse(Cancelable call, Response2 response2) {
        try {
            this.webSocket.checkUpgrade(response2);
        } catch (ProtocolException e2) {
            this.webSocket.fail(e2, response2);
            IoUtils.closeQuietly(response2);
            return;
        }
        // getClass() only forces a null check on InternalAccess.instance.
        InternalAccess.instance.getClass();
        Connection cp = ((RealHttpCall) call).transmitter.activeConnection;
        // Keeps the connection from serving other HTTP streams, since the socket now belongs to
        // the web socket.
        cp.disallowNewStreams();
        SocketConnection socketConnection = cp.currentConnection();
        ForwardingSinkOwner streams = new ForwardingSinkOwner(socketConnection.socketSource, socketConnection.socketSink, cp);
        try {
            this.webSocket.listener.onOpen(this.webSocket, response2);
            // The thread name uses the redacted URL, so sensitive URL parts stay out of thread
            // names.
            String str = "OkHttp WebSocket " + this.originalRequest.url.redact();
            this.webSocket.startStreams(str, streams);
            // The timeout is cleared because readLoop blocks waiting for frames for as long as the
            // socket is open. Any exception from onOpen onward fails the socket with no response.
            cp.currentConnection().socket.setSoTimeout(0);
            this.webSocket.readLoop();
        } catch (Exception e) {
            this.webSocket.fail(e, (Response2) null);
        }
    }
}
