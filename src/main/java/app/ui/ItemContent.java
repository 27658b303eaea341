/*
 * Composes one row of a lazy list of CareRecord items. Given the item scope, the index, the
 * composer and change flags, it works out which inputs changed, looks up the record at that index
 * and renders careRecordCard. The card's click action is an ItemClickAction built from itemContent
 * and the record, and it is remembered across recompositions. When nothing changed and the
 * composer allows skipping, the row's group is skipped instead.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemContent extends Lambda implements Function4 {
    public final Function1 itemContent;
    public final List items;

    public ItemContent(List list, Function1 function1, int i) {
        super(4);
        this.items = list;
        this.itemContent = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Assertions.checkNotNullParameter(lazyItemScope, "$this$items");
        int i = intValue2;
        // Bits 14 hold the scope's change state; when the caller left them unset, the composer is
        // asked, and the result is recorded as 4 when changed or 2 when unchanged.
        if ((intValue2 & 14) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 112 do the same for the index, with 32 meaning changed and 16 meaning unchanged.
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is recomposed unless the flags show unchanged inputs and the composer permits
        // skipping.
        if ((i & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index must lie within items, because get throws for any other value.
            CareRecord careRecord = (CareRecord) this.items.get(intValue);
            composer.startReplaceableGroup(2016276913);
            // Only the scope bits are kept, and the record's own change state is then added at 32
            // or 16.
            int i2 = i & 14;
            if ((i2 & 112) == 0) {
                i2 |= composer.changed(careRecord) ? 32 : 16;
            }
            if ((i2 & 721) != 144 || !composer.getSkipping()) {
                composer.startReplaceableGroup(511388516);
                // The click action is rebuilt only when itemContent or the record changed, or when
                // nothing has been remembered yet; otherwise the same instance is reused, so the
                // card receives a stable callback.
                boolean changed = composer.changed(this.itemContent) | composer.changed(careRecord);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ItemClickAction(this.itemContent, careRecord);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // Shifting right by 3 moves the record's change bits from 32 or 16 down to 4 or 2,
                // the first-parameter slot that careRecordCard expects.
                UiComponents.careRecordCard(careRecord, (Function0) rememberedValue, composer, (i2 >> 3) & 14);
            } else {
                composer.skipToGroupEnd();
            }
            // This closes the group opened before the skip check, keeping groups balanced on both
            // branches.
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }
}
