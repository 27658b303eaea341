/*
 * Text change callback that stores at most the first 60 characters of each new value in a Compose
 * text state.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLimitHandler extends LambdaBase implements Function1 {
    public final MutableState<String> textState;

    public TextLimitHandler(MutableState<String> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object receiver) {
        String text = (String) receiver;
        // Throws if invoked with null.
        Intrinsics.checkNotNullParameter(text, "it");
        int maxLength = 60;
        // take returns the text unchanged when it has 60 characters or fewer; a 75-character input
        // stores only its first 60.
        String limited = StringsKt.take(text, maxLength);
        List services = UiComponents.services;
        this.textState.setValue(limited);
        return VoidValue.instance;
    }
}
