/*
 * Kotlin one-argument callback that cuts incoming text to its first 30 characters and stores the
 * result in the shared Compose MutableState held in state.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLengthLimiter extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public TextLengthLimiter(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // take keeps at most 30 characters, so a 45-character input stores its first 30 and
        // shorter text is stored unchanged.
        String limitLength = StringsKt.take(it, 30);
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(limitLength);
        return VoidValue.instance;
    }
}
