/*
 * Callback that stores each incoming string in a MutableState as it is; a null argument fails the
 * parameter check before the state is touched.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetValueListener extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public SetValueListener(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "it");
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(str);
        return VoidValue.instance;
    }
}
