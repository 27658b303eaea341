package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item body for a lazy list of strings: for each index it reads the string from items and renders
 * a SelectPill marked selected when it equals the string held in selectedState. The click action
 * is a SetTextAction remembered per state and string, so a new one is built only when either of
 * them changes or nothing was stored yet.
 */
public final class LazyItemsContent extends Lambda implements Function4 {
    public final List items;
    public final MutableState selectedState;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        int intValue = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int intValue2 = ((Number) p4).intValue();
        Assertions.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller left the scope's bits (mask 14) unset, the composer decides them: 4 if
        // the scope changed, 2 if not.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // The index uses the next slot, mask 112: 32 if it changed, 16 if not.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146, that is scope unchanged (2), index unchanged
        // (16) and bit 128 from the caller; flags 18 lack bit 128 and never skip.
        if (((intValue2 & 731) == 146) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            Object obj = this.items.get(intValue);
            int i = intValue2 & 14;
            String str = (String) obj;
            // This group is closed by the endReplaceableGroup after the else branch, and must stay
            // paired on both the skip and render paths.
            composer.startReplaceableGroup(632798420);
            int i3 = i;
            // Since i holds only bits of mask 14, this test always passes and the string's bit, 32
            // or 16, is always added.
            if ((i & 112) == 0) {
                i3 |= composer.changed(str) ? 32 : 16;
            }
            if (((i3 & 721) == 144) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                List<ServiceItem> services = UiComponents.services;
                MutableState mutableState = this.selectedState;
                // The pill is selected only when the string equals the state's current value.
                boolean areEqual = Assertions.areEqual(str, (String) mutableState.getValue());
                composer.startReplaceableGroup(511388516);
                // A stored action is reused only while neither the state object nor the string has
                // changed and a value was already stored.
                boolean changed = composer.changed(mutableState) | composer.changed(str);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SetTextAction(mutableState, str);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // (i3 >> 3) & 14 moves the string's bits from the second slot to the first,
                // SelectPill's first parameter: 32 becomes 4 and 16 becomes 2.
                UiComponents.SelectPill(str, areEqual, (Function0) rememberedValue, composer, (i3 >> 3) & 14);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LazyItemsContent(List list, MutableState mutableState) {
        super(4);
        this.items = list;
        this.selectedState = mutableState;
    }
}
