/*
 * A no-argument callback that sets the given boolean Compose state to true; writing to the state
 * makes every composable that reads it recompose.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> state;

    public ShowFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiComponents.setStateValue(this.state, true);
        return VoidValue.instance;
    }
}
