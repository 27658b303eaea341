/*
 * No-argument callback that switches the captured MutableState to MainTab.Orders; the state must
 * accept a MainTab value. It returns VoidValue.instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectOrdersAction extends LambdaBase implements Function0 {
    public final MutableState state;

    public SelectOrdersAction(MutableState mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        MainTab mainTab = MainTab.Orders;
        List services = UiComponents.services;
        mutableState.setValue(mainTab);
        return VoidValue.instance;
    }
}
