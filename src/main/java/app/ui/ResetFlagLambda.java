/*
 * A no-argument Compose callback that sets the captured Boolean state to false and returns
 * VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetFlagLambda extends LambdaBase implements Function0 {
    public final MutableState<Boolean> state;

    public ResetFlagLambda(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return VoidValue.instance;
    }
}
