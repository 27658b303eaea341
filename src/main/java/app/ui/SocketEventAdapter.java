package app.ui;

public abstract class SocketEventAdapter {
    public void onClosed(SocketConnection webSocket, int code, String reason) {
    }

    public void onClosing(SocketConnection webSocket, int code, String reason) {
    }

    public void onFailure(SocketConnection webSocket, Throwable t, SocketResponse response) {
    }

    public void onMessage(SocketConnection webSocket, BufferedSourceBody bytes) {
    }

    public void onMessage(SocketConnection webSocket, String text) {
    }

    public void onOpen(SocketConnection webSocket, SocketResponse response) {
    }
}
