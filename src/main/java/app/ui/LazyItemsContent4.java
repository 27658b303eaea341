/*
 * Draws one row of a Compose lazy list. From the item scope, index, Composer and change flags, it
 * reads the string at that index and shows it as a SelectPill. The pill is marked selected when
 * the search state holds an equal string. Its click action is a StateSetterAction2 built from that
 * state and item, remembered by the Composer and rebuilt only when either of them changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemsContent4 extends LambdaBase implements Function4 {
    public final List $items;
    public final MutableState $searchState;

    public LazyItemsContent4(List list, MutableState mutableState) {
        super(4);
        this.$items = list;
        this.$searchState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object lazyItemScope, Object num, Object composer, Object num2) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) lazyItemScope;
        int iIntValue = ((Number) num).intValue();
        Composer composer2 = (Composer) composer;
        int iIntValue2 = ((Number) num2).intValue();
        Assertions.checkNotNullParameter(lazyItemScope2, "$this$items");
        int iChanged = iIntValue2;
        // Bits 14 hold the scope's change state; when the caller left them unset, the Composer is
        // asked, and 4 records changed while 2 records unchanged.
        if ((iIntValue2 & 14) == 0) {
            iChanged |= composer2.changed(lazyItemScope2) ? 4 : 2;
        }
        // The same is done for the index in the next slot, bits 112, using 32 for changed and 16
        // for unchanged.
        if ((iIntValue2 & 112) == 0) {
            iChanged |= composer2.changed(iIntValue) ? 32 : 16;
        }
        // The whole row is skipped when the masked flags match the all-unchanged pattern and the
        // Composer allows skipping.
        if ((iChanged & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, iChanged, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index must lie within the list's bounds, or List.get throws.
            final String str = (String) this.$items.get(iIntValue);
            int i = iChanged & 14;
            composer2.startReplaceableGroup(708915709);
            if ((i & 112) == 0) {
                i |= composer2.changed(str) ? 32 : 16;
            }
            if ((i & 721) == 144 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                final List<ServiceItem> list = UiComponents.services;
                final MutableState mutableState = this.$searchState;
                boolean zAreEqual = Assertions.areEqual((String) mutableState.getValue(), str);
                composer2.startReplaceableGroup(511388516);
                boolean zChanged = composer2.changed(mutableState) | composer2.changed(str);
                Object objRememberedValue = composer2.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so the
                // action is also built on first composition.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new StateSetterAction2(mutableState, str);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                composer2.endReplaceableGroup();
                // Shifting the item's change bits right by 3 moves them into SelectPill's
                // first-parameter slot: 32 becomes 4, which tells it its text changed.
                UiComponents.SelectPill(str, zAreEqual, (Function0) objRememberedValue, composer2, (i >> 3) & 14);
            }
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
