/*
 * Defers a call to UiComponents.LodgePage. The booking list and three callbacks are captured at
 * construction: submit takes a String, select takes a ServiceItem and dismiss takes nothing.
 * invoke passes them through once it receives the Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionListRenderer extends LambdaBase implements Function2 {
    public final List<Booking> options;
    public final Function1<String, VoidValue> onSubmit;
    public final Function1<ServiceItem, VoidValue> onSelect;
    public final Function0<VoidValue> onDismiss;
    public final int changedFlags;

    public OptionListRenderer(List<Booking> list, Function1<? super String, VoidValue> function1, Function1<? super ServiceItem, VoidValue> function12, Function0<VoidValue> function0, int i) {
        super(2);
        this.options = list;
        this.onSubmit = (Function1<String, VoidValue>) function1;
        this.onSelect = (Function1<ServiceItem, VoidValue>) function12;
        this.onDismiss = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured change flags get bit 0 set before updateChangedFlags. The Composer is read
        // from the first invoke argument, so callers must pass it in that position.
        UiComponents.LodgePage(this.options, (Function1) this.onSubmit, (Function1) this.onSelect, (Function0) this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return VoidValue.instance;
    }
}
