/*
 * Compose lazy-list item that draws the pantry page header with an add icon wired to the add
 * callback. Invoking it through the generic Function3 unboxes the flags and calls the typed
 * overload, which either skips the group or emits the header wrapped in optional trace events.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PantryAddItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final Function0<Unit> $onAddClick;
    public final int $page_shift;

    public PantryAddItemContent(Function0<Unit> function0, int i) {
        super(3);
        this.$onAddClick = function0;
        this.$page_shift = i;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when the masked change flags equal 16 and the composer allows skipping, so
        // unchanged input is not redrawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161351509, i, -1, "com.example.mwxg.ui.SuppliesPage.<anonymous>.<anonymous> (MainActivity.kt:1727)");
            }
            // Shifts the outer flags right by 3, keeps the bits under mask 7168 for the callback
            // parameter, and ORs in 54.
            UiComponents.PageHeader("PET PANTRY", "用品管家", AddKt.getAdd(Icons.Filled.INSTANCE), this.$onAddClick, composer, (this.$page_shift >> 3) & 7168 | 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
