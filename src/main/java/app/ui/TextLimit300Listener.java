package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class TextLimit300Listener extends LambdaBase implements Function1 {
    public final MutableState<String> text;

    public TextLimit300Listener(MutableState<String> mutableState) {
        super(1);
        this.text = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "it");
        this.text.setValue(StringUtils.truncate(300, str));
        return VoidValue.instance;
    }
}
