/*
 * Holds a finished HTTP response; its cache policy is parsed from the headers only when asked for.
 */
package app.ui;

import java.io.Closeable;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/** An HTTP response: status code, headers and body; closing it closes the body. */
public final class Response2 implements Closeable {
    public final int code;
    public final Headers headers;
    public final ResponseBody body;
    /**
     * Filled by the first cacheControl call and reused afterwards, so later calls skip parsing the
     * headers again.
     */
    private CacheControl cacheControl;

    public Response2(int code, Headers headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        // OkHttp's Headers.get matches the name case-insensitively and returns the last value when
        // a name repeats, or null when it is absent.
        return headers.get(name);
    }

    public CacheControl cacheControl() {
        CacheControl result = cacheControl;
        if (result == null) {
            result = CacheControl.parse(headers);
            cacheControl = result;
        }
        return result;
    }

    @Override
    public void close() {
        // A response without a body closes as a no-op.
        if (body != null) {
            body.close();
        }
    }
}
