package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TruncatedTextSetter extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The input goes through StringsKt.take with a limit of 50 before it is stored in
        // the state.
        String truncated = StringsKt.take(it, 50);
        List<ServiceItem> items = UiComponents.services;
        this.state.setValue(truncated);
        return VoidValue.instance;
    }

    public TruncatedTextSetter(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }
}
