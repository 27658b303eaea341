package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SetBooleanStateAction extends LambdaBase implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        boolean boolValue = (Boolean) obj;
        List banners = UiComponents.services;
        visibleState.setValue(Boolean.valueOf(boolValue));
        return VoidValue.instance;
    }

    public SetBooleanStateAction(MutableState<Boolean> visibleState) {
        super(1);
        this.visibleState = visibleState;
    }

    public final MutableState<Boolean> visibleState;
}
