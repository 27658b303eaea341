/*
 * Takes a string, keeps at most its first 80 characters, stores them in a Compose MutableState,
 * and returns VoidValue.instance.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateTextUpdater extends LambdaBase implements Function1 {
    public final MutableState<String> $state;

    public StateTextUpdater(MutableState<String> mutableState) {
        super(1);
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        RuntimeChecks.checkNotNullParameter(it, "it");
        // A 200-character input is stored as its first 80 characters; shorter input is stored
        // unchanged.
        String text = StringsKt.take(it, 80);
        List<ServiceItem> list = UiComponents.services;
        this.$state.setValue(text);
        return VoidValue.instance;
    }
}
