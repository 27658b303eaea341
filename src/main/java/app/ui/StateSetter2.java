/*
 * Zero-argument callback that writes the text captured at construction into the given MutableState
 * each time it runs, then returns the shared VoidValue instance. Because it is a Compose
 * MutableState, the write notifies anything reading that state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSetter2 extends LambdaBase implements Function0 {
    public final String $text;
    public final MutableState<String> $textState$delegate;

    public StateSetter2(MutableState<String> textState, String text) {
        super(0);
        this.$text = text;
        this.$textState$delegate = textState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ServiceItem> list = UiComponents.services;
        this.$textState$delegate.setValue(this.$text);
        return VoidValue.instance;
    }
}
