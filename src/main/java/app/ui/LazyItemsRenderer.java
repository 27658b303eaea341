/*
 * Builds the item content for a lazy list of ServiceItem entries. For each item index Compose
 * passes in, it computes the changed flags and skips the body when nothing changed. Otherwise it
 * draws a ServiceCard whose click and delete callbacks are bound to that item.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsRenderer extends LambdaBase implements Function4 {
    public final List reminders;
    public final Function1 onClick;
    public final Function1 onDelete;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int i = intValue2;
        // When the caller's flags under mask 14 are zero, the scope's state is unknown. It is then
        // asked of the composer and ORed in as 4 if changed or 2 if not.
        if ((intValue2 & 14) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Same as above for the item index under mask 112: 32 if changed, 16 if not.
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping happens only when the masked flags equal exactly 146 and the composer reports
        // it may skip. Any other combination recomposes the card.
        if ((i & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index comes from the lazy list, so it must be below the list's size or get
            // throws.
            ServiceItem serviceItem = (ServiceItem) this.reminders.get(intValue);
            // Fresh wrappers capture this particular item, so a click or delete on a card reports
            // its own ServiceItem. The constant 8 is passed as the card's changed flags.
            UiComponents.ServiceCard(serviceItem, new ItemClickAction(this.onClick, serviceItem), new ProviderInvoker(this.onDelete, serviceItem), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidValue.instance;
    }

    public LazyItemsRenderer(List list, Function1 function1, Function1 function12) {
        super(4);
        this.reminders = list;
        this.onClick = function1;
        this.onDelete = function12;
    }
}
