package app.ui;

/** A request's address, as UrlBuilder2 reads it: the base URL and an optional query string. */
public interface RequestSpec {
    String getBaseUrl();

    String getQuery();
}
