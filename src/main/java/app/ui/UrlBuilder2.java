/*
 * Joins a request's base URL and its query string.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class UrlBuilder2 {
  @NonNull
  public static String buildUrl(@NonNull RequestSpec request) {
    String url = request.getBaseUrl();
    String query = request.getQuery();
    // A null query leaves the base unchanged; a base of /items with query a=1 gives /items?a=1.
    return query != null ? url + "?" + query : url;
  }

}
