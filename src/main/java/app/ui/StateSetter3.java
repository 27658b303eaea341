/*
 * Zero-argument Kotlin function that, when invoked, writes its fixed string into a Compose
 * MutableState and returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSetter3 extends LambdaBase implements Function0 {
    public final String value;
    public final MutableState<String> state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(this.value);
        return VoidValue.instance;
    }

    public StateSetter3(MutableState mutableState, String str) {
        // The 0 given to LambdaBase matches Function0's empty parameter list.
        super(0);
        this.value = str;
        this.state = mutableState;
    }
}
