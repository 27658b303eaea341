/*
 * Restart lambda for the orders page. It captures the booking list, the click, long-click and
 * dismiss handlers, and the caller's changed flags. Each time Compose invokes it with a composer,
 * it renders UiComponents.ordersPage again with those same inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentListComposable extends LambdaBase implements Function2 {
    public final List<Booking> items;
    public final Function1<Booking, VoidValue> onItemClick;
    public final Function2<String, Booking, VoidValue> onItemLongClick;
    public final Function0<VoidValue> onDismiss;
    public final int changedFlags;

    public ContentListComposable(List<Booking> items, Function1<? super Booking, VoidValue> onItemClick,
            Function2<String, ? super Booking, VoidValue> onItemLongClick, Function0<VoidValue> onDismiss, int changedFlags) {
        super(2);
        this.items = items;
        this.onItemClick = (Function1<Booking, VoidValue>) onItemClick;
        this.onItemLongClick = (Function2<String, Booking, VoidValue>) onItemLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // OR-ing in 1 sets the lowest changed bit, which forces recomposition before
        // updateChangedFlags adjusts the flags; for example, stored flags of 6 become 7 first, so
        // the page is redrawn rather than skipped.
        UiComponents.ordersPage(this.items, (Function1) this.onItemClick, (Function2) this.onItemLongClick, (Function0) this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return VoidValue.instance;
    }
}
