/*
 * Immutable key and value strings, with the key from the first argument and the value from the
 * third.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String str, String str2, String str3) {
        this.key = str;
        this.value = str3;
    }
}
