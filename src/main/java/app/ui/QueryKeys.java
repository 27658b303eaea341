/*
 * Precomputed option keys for matching the five JSON names nm, p, s, r, hd.
 */
package app.ui;

public final class QueryKeys {
    public static final JsonReader.OptionKeySet keys = JsonReader.OptionKeySet.of(
            "nm", "p", "s", "r", "hd"
    );
}
