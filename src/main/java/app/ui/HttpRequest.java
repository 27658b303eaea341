package app.ui;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/** An HTTP request; cacheControl holds the directives once parsed from the headers. */
public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public CacheControl cacheControl;

    public HttpRequest(HttpUrl url, String method, Headers headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
