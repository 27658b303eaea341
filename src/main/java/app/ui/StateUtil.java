/*
 * Helpers for atomic state: a retrying update loop and a factory that builds an OooO00o from an
 * initial value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.OooO00o;

public final class StateUtil {
    public static final AngleBracketString PENDING_MARKER = new AngleBracketString("PENDING");
    public static final AngleBracketString NONE_MARKER = new AngleBracketString("NONE");

    /**
     * Retries until compareAndSet succeeds, so function1 may run several times under contention
     * and should have no side effects.
     */
    public static final <T> void update(AtomicValue<T> atomicValue, Function1<? super T, ? extends T> function1) {
        T firstT;
        do {
            firstT = atomicValue.getValue();
        } while (!atomicValue.compareAndSet(firstT, function1.invoke(firstT)));
    }

    public static final OooO00o createStateFlow(Object value) {
        OooO00o stateFlow;
        if (value == null) {
            // A null value is replaced with LogUtils2.NULL_VALUE before construction.
            value = LogUtils2.NULL_VALUE;
        }
        stateFlow = new OooO00o<Object>(value);
        return stateFlow;
    }
}
