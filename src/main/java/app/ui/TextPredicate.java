/*
 * Maps an IntRange to the part of the captured text it covers, with both ends inclusive. For
 * example, the range 1..3 over "hello" gives "ell", and a null range fails the Kotlin null check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextPredicate extends LambdaBase implements Function1 {

    public final CharSequence text;

    @Override
    public Object invoke(Object o) {
        IntRange intRange2 = (IntRange) o;
        Intrinsics.checkNotNullParameter(intRange2, "it");
        return StringsKt.substring(text, intRange2);
    }

    public TextPredicate(CharSequence charSequence) {
        super(1);
        text = charSequence;
    }
}
