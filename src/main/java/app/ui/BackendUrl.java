package app.ui;

/**
 * The one setting that points the app's backend clients at another server: the system property
 * "backend.url" (e.g. "http://127.0.0.1:8080", the backend stand-in of stubs/backend). When it is
 * set, apply() puts it in place of a URL's scheme and host (a hidden, empty base URL becomes the
 * setting plus "/"); when it is not, the URL stays as it is.
 */
public final class BackendUrl {
    public static final String PROPERTY = "backend.url";

    public static String apply(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        int path = scheme < 0 ? 0 : url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : url.substring(path);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (rest.startsWith("/") ? rest : "/" + rest);
    }
}
