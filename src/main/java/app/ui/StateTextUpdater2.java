/*
 * Text-change callback that stores a length-capped copy of each new string in a Compose state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Writes each received string into the state after passing it through StringsKt.take with
 * limit 120.
 */
public final class StateTextUpdater2 extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public StateTextUpdater2(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string fails here, before the state changes.
        Assertions.checkNotNullParameter(str, "it");
        List<ServiceItem> list = UiComponents.services;
        // Example: a 150-character input stores its first 120 characters; a 40-character input is
        // stored whole.
        this.state.setValue(StringsKt.take(str, 120));
        return VoidValue.instance;
    }
}
