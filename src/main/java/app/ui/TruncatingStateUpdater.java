package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TruncatingStateUpdater extends LambdaBase implements Function1 {
    public final MutableState<String> textState;

    @Override
    public final Object invoke(Object it) {
        String text = (String) it;
        NullChecks.checkNotNullParameter(text, "it");
        textState.setValue(StringsKt.take(text, 50));
        return VoidValue.instance;
    }

    public TruncatingStateUpdater(MutableState<String> mutableState) {
        super(1);
        this.textState = mutableState;
    }
}
