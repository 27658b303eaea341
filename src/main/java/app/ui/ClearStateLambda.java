/*
 * Function0 callback that clears a shared MutableState<Booking> by setting it to null, then
 * returns the shared VoidValue instance as its result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearStateLambda extends LambdaBase implements Function0 {
    public final MutableState<Booking> state;

    public ClearStateLambda(MutableState<Booking> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        VoidValue v = VoidValue.instance;
        return v;
    }
}
