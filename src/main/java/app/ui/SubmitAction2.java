/*
 * Zero-argument action that submits a fixed number together with the current text input. It reads
 * the text state at call time, trims it, and passes both values to the stored two-argument
 * callback.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitAction2 extends LambdaBase implements Function0 {
    public final Function2<Double, String, VoidValue> onSubmit;
    public final double value;
    public final MutableState<String> inputState;

    public SubmitAction2(Function2<? super Double, ? super String, VoidValue> function2, double d, MutableState<String> mutableState) {
        super(0);
        this.onSubmit = (Function2<Double, String, VoidValue>) function2;
        this.value = d;
        this.inputState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ServiceItem> entries = UiComponents.services;
        // Trimming strips leading and trailing whitespace, so an input of "  12 " is delivered as
        // "12". The state itself is left unchanged.
        this.onSubmit.invoke(Double.valueOf(this.value), StringsKt.trim((CharSequence) (String) this.inputState.getValue()).toString());
        return VoidValue.instance;
    }
}
