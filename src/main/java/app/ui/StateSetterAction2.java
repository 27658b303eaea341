/*
 * A zero-argument function that writes the string fixed at construction into a Compose
 * MutableState and returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction2 extends LambdaBase implements Function0 {
    public final MutableState<String> state;
    public final String value;

    public StateSetterAction2(MutableState<String> mutableState, String str) {
        // Arity 0 passed to LambdaBase matches the Function0 interface.
        super(0);
        this.value = str;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ServiceItem> list = UiComponents.services;
        // Setting the value each time it is invoked writes the same string again.
        this.state.setValue(this.value);
        return VoidValue.instance;
    }
}
