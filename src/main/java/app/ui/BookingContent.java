/*
 * Compose restart lambda that calls UiComponents.bookingPage again with the same captured
 * arguments whenever its recompose scope is invalidated.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingContent extends LambdaBase implements Function2 {
    /**
     * Changed-flags bitmask from the original composable call, replayed on each restart so Compose
     * can decide which parameters changed.
     */
    public final int changed;
    public final List<Pet> items;
    public final Function1<String, VoidValue> onClick;
    public final Function0<VoidValue> onClickInfo;
    public final Function1<Booking, VoidValue> onSearchClick;
    public final String title;

    public BookingContent(List<Pet> list, String str, Function1<? super String, VoidValue> onClick,
            Function0<VoidValue> onClickInfo, Function1<? super Booking, VoidValue> onSearchClick, int i) {
        super(2);
        this.items = list;
        this.title = str;
        this.onClick = (Function1<String, VoidValue>) onClick;
        this.onClickInfo = onClickInfo;
        this.onSearchClick = (Function1<Booking, VoidValue>) onSearchClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the force bit, and updateChangedFlags adapts the stored flags before
        // they are passed back in.
        UiComponents.bookingPage(this.items, this.title, (Function1) this.onClick, (Function0) this.onClickInfo, (Function1) this.onSearchClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return VoidValue.instance;
    }
}
