/*
 * A zero-argument action that reads three string states, passes them to a combiner function and
 * writes the combiner's result into a fourth, output state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class RecomputeAction extends LambdaBase implements Function0 {
    public final Function3<String, String, String, String> $combiner;
    public final MutableState<String> $firstInput;
    public final MutableState<String> $output;
    public final MutableState<String> $secondInput;
    public final MutableState<String> $thirdInput;

    public RecomputeAction(Function3<? super String, ? super String, ? super String, String> function3, MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<String> mutableState4) {
        super(0);
        this.$combiner = (Function3<String, String, String, String>) function3;
        this.$firstInput = mutableState;
        this.$secondInput = mutableState2;
        this.$thirdInput = mutableState3;
        this.$output = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the second and third inputs are trimmed and the first is passed as typed. So " a",
        // " b " and "c " reach the combiner as " a", "b" and "c".
        String first = this.$firstInput.getValue();
        String second = StringsKt.trim((CharSequence) this.$secondInput.getValue()).toString();
        String third = StringsKt.trim((CharSequence) this.$thirdInput.getValue()).toString();
        // Each invocation reads the current state values, so the output reflects the inputs at
        // call time, not at construction.
        this.$output.setValue(this.$combiner.invoke(first, second, third));
        return VoidValue.instance;
    }
}
