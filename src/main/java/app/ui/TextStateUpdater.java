package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStateUpdater extends b30 implements Function1 {
    public final MutableState<String> state;

    public TextStateUpdater(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        String str = (String) o;
        zz.旞莍癡(str, "it");
        String limited = StringUtils.limit(24, str);
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(limited);
        return mc1.肌緭;
    }
}
