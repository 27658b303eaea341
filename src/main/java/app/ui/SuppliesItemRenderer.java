/*
 * Compose lazy-list item content that renders a supply overview card from the sizes of three lists
 * captured at construction. invoke unpacks the item scope, the composer and the change flags. It
 * may skip; otherwise it emits the card between optional trace markers.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SuppliesItemRenderer extends LambdaBase implements Function3 {
    public final List<CareRecordSelection> primaryItems;
    public final List<CareRecordSelection> secondaryItems;
    public final List<SupplyLog> categories;

    public SuppliesItemRenderer(List<CareRecordSelection> list, List<CareRecordSelection> list2, List<SupplyLog> list3) {
        super(3);
        this.primaryItems = list;
        this.secondaryItems = list2;
        this.categories = list3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the masked change flags equal 16 and the composer reports it can skip, the group is
        // skipped and the card is not emitted again.
        if ((i & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return VoidValue.instance;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116840140, i, -1, "cn.lorrerel.mwxg.ui.SuppliesPage.<anonymous>.<anonymous> (MainActivity.kt:1735)");
        }
        // Only counts are passed, so the card shows the list sizes at the moment of composition.
        // Lists of 3, 5 and 2 items give arguments 3, 5 and 2.
        UiComponents.SupplyOverviewCard(this.primaryItems.size(), this.secondaryItems.size(), this.categories.size(), composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return VoidValue.instance;
    }
}
