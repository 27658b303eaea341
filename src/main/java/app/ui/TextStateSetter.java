/*
 * A one-argument callback that writes each non-null String it receives into the captured text
 * state and returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextStateSetter extends LambdaBase implements Function1 {
    public final MutableState<String> $textState$delegate;

    public TextStateSetter(MutableState<String> mutableState) {
        super(1);
        this.$textState$delegate = mutableState;
    }

    public Object invoke(Object obj) {
        invoke((String) obj);
        return VoidValue.instance;
    }

    public final void invoke(String newText) {
        // A null argument throws here, before the state is touched, so this path never stores null
        // in the state.
        Intrinsics.checkNotNullParameter(newText, "it");
        List<?> list = UiComponents.services;
        this.$textState$delegate.setValue(newText);
    }
}
