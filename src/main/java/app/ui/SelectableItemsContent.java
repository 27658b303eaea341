/*
 * Compose content for one lazy-list row: it takes the string at the given index, marks it selected
 * when it equals the state's current value, and draws a SelectPill whose click action sets the
 * state to that item. Change flags track whether the scope, index and item changed, so the
 * composer can skip the row when none did. The click action is remembered and rebuilt only when
 * the state or item changes.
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
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemsContent extends LambdaBase implements Function4 {
    public final List<String> $items;
    public final MutableState<String> $selectedState;

    public SelectableItemsContent(List<String> list, MutableState<String> mutableState) {
        super(4);
        this.$items = list;
        this.$selectedState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope $this$items = (LazyItemScope) obj;
        int it = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $changed2;
        // Bits 14 hold the scope's change status; if the caller left them unset, the composer is
        // asked and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 14) == 0) {
            $changed2 = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        // Bits 112 hold the index status in the same way, 32 for changed and 16 for unchanged.
        if (($changed & 112) == 0) {
            $changed2 |= $composer.changed(it) ? 32 : 16;
        }
        // When the masked bits show no changed argument and the composer is skipping, the whole
        // body is skipped.
        if (($changed2 & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $changed2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            String item = this.$items.get(it);
            // Keeps only the scope bits; the item's status then takes the 112 slot in place of the
            // index's.
            int $dirty = $changed2 & 14;
            $composer.startReplaceableGroup(-894305443);
            if (($dirty & 112) == 0) {
                $dirty |= $composer.changed(item) ? 32 : 16;
            }
            // Same skip test, this time over the scope and the looked-up item.
            if (($dirty & 721) == 144 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                List<ServiceItem> list = UiComponents.services;
                MutableState<String> state = this.$selectedState;
                boolean selected = Intrinsics.areEqual(item, state.getValue());
                // Remember the click action so it is only recreated when the state or the item changes
                $composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run, so the composer records
                // both values every time.
                boolean invalid = $composer.changed(state) | $composer.changed(item);
                Object onClick = $composer.rememberedValue();
                // Composer.Companion.getEmpty marks that nothing has been remembered yet, so the
                // first composition always creates the action.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SetTextAction(state, item);
                    $composer.updateRememberedValue(onClick);
                }
                $composer.endReplaceableGroup();
                // Shifting right by 3 moves the item's flags from 32/16 to 4/2, the slot for
                // SelectPill's first parameter: 32 >> 3 = 4.
                UiComponents.SelectPill(item, selected, (Function0) onClick, $composer, ($dirty >> 3) & 14);
            }
            // Closes the group opened before the item lookup; the inner group for the click action
            // was closed above.
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
