/*
 * Supplies one item of the booking page's lazy list: when composed inside a LazyItemScope, it
 * emits a full-width rounded Material 3 card and hands the card body to BookingCardContent. Every
 * value the body needs is captured at construction and forwarded unchanged to that content. This
 * includes the page index, the pet model, the selected day and the navigator. It also includes the
 * shared mutable states for title, subtitle, selected dates, date, expanded flag and price, plus
 * the date-selection callback. Because the states are passed by reference, the card body reads and
 * writes the same state objects as the screen that built this item.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCardItem extends LambdaBase implements Function3 {
    public final int pageIndex;
    public final Pet bookingModel;
    public final int selectedDay;
    public final ServiceItem navigator;
    public final MutableState<String> titleState;
    public final MutableState<String> subtitleState;
    public final MutableState<Set<String>> selectedDatesState;
    public final MutableState<String> dateState;
    public final MutableState<Boolean> expandedState;
    public final Function1<Booking, VoidValue> onDateSelected;
    public final MutableState<String> priceState;

    public BookingCardItem(int pageIndex, Pet bookingModel, int selectedDay, ServiceItem navigator, MutableState<String> titleState, MutableState<String> subtitleState, MutableState<Set<String>> selectedDatesState, MutableState<String> dateState, MutableState<Boolean> expandedState, Function1<? super Booking, VoidValue> onDateSelected, MutableState<String> priceState) {
        // The arity 3 matches invoke, which takes the item scope, the composer and the change
        // flags.
        super(3);
        this.pageIndex = pageIndex;
        this.bookingModel = bookingModel;
        this.selectedDay = selectedDay;
        this.navigator = navigator;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectedDatesState = selectedDatesState;
        this.dateState = dateState;
        this.expandedState = expandedState;
        // The cast only narrows the wildcard type so the field can be declared with a concrete
        // argument; the callback object is stored as passed.
        this.onDateSelected = (Function1<Booking, VoidValue>) onDateSelected;
        this.priceState = priceState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skipping is allowed only when the masked change bits equal 16 and the composer reports
        // it may skip; for example changed = 0x10 gives 0x10 & 0x51 = 16, so the whole group is
        // skipped and nothing is re-emitted.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is only recorded when a trace is active, and the start here must be paired
            // with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(791347738, changed, -1, "cn.lorrerel.mwxg.ui.BookingPage.<anonymous>.<anonymous> (MainActivity.kt:2383)");
            }
            // The card fills the width with 20 dp horizontal and 0 dp vertical padding and 24 dp
            // corners, and takes its container colour from bannerContainerColor. Its body is a
            // composable lambda keyed to this call site and wraps a BookingCardContent that
            // receives every captured value.
            CardKt.Card(ComposeBridge.padding_VpY3zN4(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ComposeBridge.Dp_constructor_impl(20), ComposeBridge.Dp_constructor_impl(0)), ComposeBridge.RoundedCornerShape_0680j_4(ComposeBridge.Dp_constructor_impl(24)), ComposeBridge.cardColors_ro_MJ88(UiComponents.bannerContainerColor(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12 | 6, 14), null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1359596148, true, new BookingCardContent(this.pageIndex, this.bookingModel, this.selectedDay, this.navigator, this.titleState, this.subtitleState, this.selectedDatesState, this.dateState, this.expandedState, this.onDateSelected, this.priceState)), composer, 196614, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Composable lambdas return the shared unit instance rather than a computed value.
        return VoidValue.instance;
    }
}
