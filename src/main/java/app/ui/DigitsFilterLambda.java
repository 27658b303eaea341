/*
 * Text-field input filter: keeps only digits and dots from the new text, cuts the result to eight
 * characters and writes it into the shared state that backs the field.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DigitsFilterLambda extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public DigitsFilterLambda(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, and repeated dots are kept, e.g.
            // "1.2.3a" becomes "1.2.3".
            if (Character.isDigit(charAt) || charAt == '.') {
                sb.append(charAt);
            }
        }
        String filtered = sb.toString();
        Intrinsics.checkNotNullExpressionValue(filtered, "filterTo(StringBuilder(), predicate).toString()");
        // take keeps the first eight characters, so "123456789" becomes "12345678"; shorter text
        // passes through unchanged.
        String limited = StringsKt.take(filtered, 8);
        List<ServiceItem> list = UiComponents.services;
        // The state gets the filtered value, not the raw input, so rejected characters never reach
        // the field.
        this.state.setValue(limited);
        return VoidValue.instance;
    }
}
