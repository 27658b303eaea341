/*
 * An immutable set of header names and values, compared and hashed by its contents.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Headers fixed at construction, built by {@link Builder}. */
public final class HeaderSet implements HeaderProvider {
    public final Map<String, String> headers;

    public HeaderSet(Map<String, String> headers) {
        // Copies the map before wrapping it, so later changes to the caller's map don't show here,
        // and callers can't change the result of getHeaders.
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderSet && headers.equals(((HeaderSet) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderSet{headers=" + headers + '}';
    }

    public static final class Builder {
        /**
         * A mutable map that is filled before a HeaderSet is made from it.
         */
        public final Map<String, String> headers = new HashMap<>();
    }
}
