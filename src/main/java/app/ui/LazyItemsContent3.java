/*
 * Item content for a lazy list of Booking entries. invoke gets the item scope, an index into
 * items, the Composer and change flags, then draws one orderCard for the Booking at that index.
 * The select and remove callbacks are each wrapped in an ItemClickAction bound to the Booking.
 * Each wrapper is remembered, so the same Function0 is reused until its callback or the Booking
 * changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsContent3 extends LambdaBase implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 onRemove;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits 14 hold the scope's change state; when they are unset, 4 is recorded if the scope
        // changed and 2 if it did not.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 112 do the same for the index: 32 means changed and 16 means unchanged.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 includes the unchanged markers 2 and 16, so only an unchanged scope and index with a
        // skipping composer reuse the previous item.
        if ((intValue2 & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // items.get throws if the index is out of range, and the element is then cast to
            // Booking.
            Object obj6 = this.items.get(intValue);
            // Only the scope bits carry over; the Booking's change bit is worked out fresh in the
            // next check.
            int i2 = intValue2 & 14;
            Booking booking = (Booking) obj6;
            composer.startReplaceableGroup(338640584);
            if ((i2 & 112) == 0) {
                i2 |= composer.changed((Object) booking) ? 32 : 16;
            }
            if ((i2 & 721) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(511388516);
                // The inputs are joined with | rather than ||, so changed() runs for both and the
                // composer records both, even when the first already differs.
                boolean changed = composer.changed((Object) this.onSelect) | composer.changed((Object) booking);
                Object rememberedValue = composer.rememberedValue();
                // A new action is built on first composition, when the slot is empty, or when
                // either input changed; otherwise the stored one is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ItemClickAction(this.onSelect, booking);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                Function0 function0 = (Function0) rememberedValue;
                composer.startReplaceableGroup(511388516);
                boolean changed2 = composer.changed((Object) this.onRemove) | composer.changed((Object) booking);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ItemClickAction(this.onRemove, booking);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                // (i2 >> 3) & 14 shifts the Booking's bits from 112 down to orderCard's first
                // parameter slot; for example, 32 becomes 4.
                UiComponents.orderCard(booking, function0, (Function0) rememberedValue2, composer, (i2 >> 3) & 14);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public LazyItemsContent3(List list, Function1 function1, int i, Function1 function12) {
        // 4 is the arity; the int argument is not stored.
        super(4);
        this.items = list;
        this.onSelect = function1;
        this.onRemove = function12;
    }
}
