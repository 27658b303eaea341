/*
 * Holds the request to send and the cached response to use, and decides whether a response may be
 * stored. That decision rests on the response status code and on the Cache-Control directives of
 * both the response and the request.
 */
package app.ui;

public final class CacheStrategy {
    public final HttpRequest networkRequest;
    public final Response2 cacheResponse;

    public static boolean isCacheable(HttpRequest request, Response2 response) {
        // Listed codes go straight on to the no-store checks, while any code not listed here is
        // never cacheable.
        switch(response.code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // These codes are only cacheable with an Expires header, a max-age or one of the other directives checked here.
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().noCache && !response.cacheControl().isPublic) {
                    return false;
                }
                break;
            default:
                return false;
        }

        // A no-store directive on either the response or the request forbids caching.
        if (response.cacheControl().noStore) {
            return false;
        } else {
            CacheControl cacheControl = request.cacheControl;
            if (cacheControl != null) {
                return !cacheControl.noStore;
            } else {
                // The parsed CacheControl is stored on the request, so later calls skip re-parsing
                // its headers.
                CacheControl parsed = CacheControl.parse(request.headers);
                request.cacheControl = parsed;
                return !parsed.noStore;
            }
        }
    }

    public CacheStrategy(HttpRequest networkRequest, Response2 cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }
}
