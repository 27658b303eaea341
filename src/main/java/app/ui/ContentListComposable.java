package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentListComposable extends LambdaBase implements Function2 {
    public final List<OrderEntry> items;
    public final Function1<OrderEntry, VoidValue> onItemClick;
    public final Function1<OrderEntry, VoidValue> onItemLongClick;
    public final Function0<VoidValue> onDismiss;
    public final int changedFlags;

    public ContentListComposable(List<OrderEntry> items, Function1<? super OrderEntry, VoidValue> onItemClick,
            Function1<? super OrderEntry, VoidValue> onItemLongClick, Function0<VoidValue> onDismiss, int changedFlags) {
        super(2);
        this.items = items;
        this.onItemClick = (Function1<OrderEntry, VoidValue>) onItemClick;
        this.onItemLongClick = (Function1<OrderEntry, VoidValue>) onItemLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        UiComponents.ordersPage(this.items, this.onItemClick, this.onItemLongClick, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return VoidValue.instance;
    }
}
