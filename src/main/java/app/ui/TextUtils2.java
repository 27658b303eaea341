/*
 * isBlank also counts whitespace-only text such as "  " as blank, while isEmpty is true only for
 * null or zero length.
 */
package app.ui;

import kotlin.text.StringsKt;

/**
 * Null-safe blank and empty checks on text.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
