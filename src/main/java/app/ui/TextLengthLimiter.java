package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextLengthLimiter extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public TextLengthLimiter(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String limitLength = StringUtils.limitLength(30, it);
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(limitLength);
        return VoidValue.instance;
    }
}
