package app.ui;

/** An immutable sequence of bytes, as sent in a request body or received in a message. */
public class BufferedSourceBody {
    public final byte[] data;

    public BufferedSourceBody(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
