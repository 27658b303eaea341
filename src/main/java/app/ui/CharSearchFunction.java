/*
 * Two-argument function that searches a CharSequence, from a given start index, for the first of a
 * fixed set of chars, optionally ignoring case.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CharSearchFunction extends LambdaBase implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharSearchFunction(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CharSequence receiver = (CharSequence) obj;
        int it = ((Number) obj2).intValue();
        NullChecks.checkNotNullParameter(receiver, "$this$$receiver");
        // Returns a Pair of the match index and length 1, or null when none of the chars occurs at
        // or after the start; for example, "a,b" with ',' from 0 gives (1, 1).
        int index = StringsKt.indexOfAny(receiver, this.chars, it, this.ignoreCase);
        return index < 0 ? null : new Pair(Integer.valueOf(index), 1);
    }
}
