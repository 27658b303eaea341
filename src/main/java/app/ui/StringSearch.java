package app.ui;

import java.util.List;

import kotlin.text.StringsKt;

/** Text search helpers of the quiz screens; each hands on to kotlin.text.StringsKt. */
public final class StringSearch {

    /** indexOf of StringsKt; mask is the Kotlin default-argument mask, which the explicit arguments make moot. */
    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }

    public static List<String> splitByAny(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean containsText(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
