/*
 * A no-argument action that sets the given Boolean state to true and returns the shared empty
 * result; calling it again leaves the state true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SetVisibleAction extends LambdaBase implements Function0 {
    public final MutableState<Boolean> state;

    public SetVisibleAction(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public Object invoke() {
        List<ServiceItem> services = UiComponents.services;
        this.state.setValue(true);
        return VoidValue.instance;
    }
}
