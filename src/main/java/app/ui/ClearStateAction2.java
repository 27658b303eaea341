/*
 * No-argument callback that clears the captured Compose MutableState by setting it to null.
 * Composables reading that state then see null, and the call returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearStateAction2 extends LambdaBase implements Function0 {
    public final MutableState state;

    public ClearStateAction2(MutableState mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(null);
        return VoidValue.instance;
    }
}
