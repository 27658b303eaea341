/*
 * A no-argument callback that reports the fixed choice "daycare" to the selection function it was
 * built with, then returns the shared unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaycareCallback extends Lambda implements Function0 {
    public final Function1<String, VoidValue> onSelect;

    public DaycareCallback(Function1<? super String, VoidValue> function1) {
        super(0);
        this.onSelect = (Function1<String, VoidValue>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke("daycare");
        // The selection function's own result is dropped, and the caller always gets the same unit
        // instance.
        return VoidValue.instance;
    }
}
