/*
 * A no-argument callback that sets the captured Boolean MutableState to true through
 * UiComponents.setStateValue each time it runs, so repeated calls leave it true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction extends LambdaBase implements Function0 {
    public final MutableState<Boolean> flag;

    public SetFlagTrueAction(MutableState<Boolean> mutableState) {
        super(0);
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiComponents.setStateValue(this.flag, true);
        return VoidValue.instance;
    }
}
