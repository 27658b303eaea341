/*
 * Text-change callback that stores at most the first 100 characters of its input in a
 * MutableState, so longer input is cut short rather than rejected.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextLimit100Listener extends LambdaBase implements Function1 {
    public final MutableState<String> text;

    public TextLimit100Listener(MutableState<String> mutableState) {
        super(1);
        this.text = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "it");
        // take returns the whole string when it is shorter than the limit; a 120-character input
        // keeps its first 100 UTF-16 chars.
        String truncated = StringsKt.take(str, 100);
        List<ServiceItem> list = UiComponents.services;
        this.text.setValue(truncated);
        return VoidValue.instance;
    }
}
