/*
 * Base listener for web socket session events whose callbacks all have empty bodies, so subclasses
 * override only the ones they need; text and binary messages arrive through separate onMessage
 * overloads.
 */
package app.ui;

public abstract class SocketEventAdapter {
    public void onClosed(WebSocketSession webSocket, int code, String reason) {
    }

    public void onClosing(WebSocketSession webSocket, int code, String reason) {
    }

    public void onFailure(WebSocketSession webSocket, Throwable t, Response2 response) {
    }

    public void onMessage(WebSocketSession webSocket, BufferedSourceBody bytes) {
    }

    public void onMessage(WebSocketSession webSocket, String text) {
    }

    public void onOpen(WebSocketSession webSocket, Response2 response) {
    }
}
