/*
 * Text-change callback that stores at most the first 300 characters of its input in a
 * MutableState.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class TextLimit300Listener extends LambdaBase implements Function1 {
    public final MutableState<String> text;

    public TextLimit300Listener(MutableState<String> mutableState) {
        super(1);
        this.text = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "it");
        // A 350-character input stores its first 300; take counts UTF-16 chars, so the cut can
        // fall between the two halves of a surrogate pair.
        this.text.setValue(StringsKt.take(str, 300));
        return VoidValue.instance;
    }
}
