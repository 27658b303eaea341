/*
 * A no-argument callback that, each time it runs, sets the captured Boolean state to false and
 * returns VoidValue.instance; it never sets the state to true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FlagResetter extends LambdaBase implements Function0 {
    public final MutableState<Boolean> $inputFlag$delegate;

    public FlagResetter(MutableState<Boolean> mutableState) {
        super(0);
        this.$inputFlag$delegate = mutableState;
    }

    public Object invoke() {
        this.$inputFlag$delegate.setValue(Boolean.FALSE);
        return VoidValue.instance;
    }
}
