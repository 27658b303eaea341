/*
 * Copies four directives from OkHttp's parsed CacheControl into final fields. The constructor is
 * private, so parse(headers) is the only way to build one.
 */
package app.ui;

import okhttp3.Headers;

/** The cache directives of a request or response, read from its headers. */
public final class CacheControl {
    public final boolean noCache;
    public final boolean noStore;
    /**
     * OkHttp reports -1 here when there is no max-age directive.
     */
    public final int maxAgeSeconds;
    public final boolean isPublic;

    private CacheControl(okhttp3.CacheControl parsed) {
        this.noCache = parsed.noCache();
        this.noStore = parsed.noStore();
        this.maxAgeSeconds = parsed.maxAgeSeconds();
        this.isPublic = parsed.isPublic();
    }

    public static CacheControl parse(Headers headers) {
        return new CacheControl(okhttp3.CacheControl.parse(headers));
    }
}
