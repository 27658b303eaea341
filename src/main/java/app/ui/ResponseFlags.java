package app.ui;

/**
 * State bytes that BaseAd2.handleLoadResponse marks once it has handled a response.
 */
public final class ResponseFlags {
    public static final byte[] flags = new byte[2];
}
