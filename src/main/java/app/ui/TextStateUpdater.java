/*
 * Kotlin function object that takes a string, keeps at most its first 24 characters, stores them
 * in the MutableState given at construction and returns VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStateUpdater extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public TextStateUpdater(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // StringsKt.take returns shorter strings whole; a 30-character input stores only its first
        // 24.
        String limited = StringsKt.take(str, 24);
        List<ServiceItem> list = UiComponents.services;
        this.state.setValue(limited);
        return VoidValue.instance;
    }
}
