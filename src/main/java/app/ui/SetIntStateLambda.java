/*
 * A no-argument Compose callback that writes a fixed int into the captured state. For example,
 * built with value 2, each invoke sets the state to 2.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SetIntStateLambda extends LambdaBase implements Function0 {
    public final MutableState<Integer> state;
    public final int value;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(Integer.valueOf(this.value));
        return VoidValue.instance;
    }

    /**
     * The raw MutableState must hold Integer values, because invoke writes a boxed int into it.
     */
    public SetIntStateLambda(MutableState mutableState, int i) {
        super(0);
        this.value = i;
        this.state = mutableState;
    }
}
