package app.ui;

/**
 * A media type such as "text/plain; charset=utf-8", with its charset parameter.
 */
public final class MediaType2 {
    public final String mediaType;
    public final String charset;

    private MediaType2(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /** Throws IllegalArgumentException when the string is no media type. */
    public static MediaType2 parse(String string) {
        okhttp3.MediaType parsed = okhttp3.MediaType.get(string);
        return new MediaType2(parsed.toString(), parsed.parameter("charset"));
    }

    @Override
    public String toString() {
        return this.mediaType;
    }
}
