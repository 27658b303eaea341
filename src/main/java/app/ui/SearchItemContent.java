/*
 * Draws one LazyColumn row for each entry in $items. Each Pet is shown as a SelectPill that is
 * selected when the pet's id equals the string held in $queryState$delegate. Its click handler is
 * a PetClickHandler remembered by the composer and rebuilt only when the pet or the state object
 * changes. The Composer change bits let the row skip recomposition when its inputs are reported
 * unchanged.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SearchItemContent extends LambdaBase implements Function4 {
    public final List $items;
    public final MutableState $queryState$delegate;

    public SearchItemContent(List $items, MutableState $queryState$delegate) {
        // Arity 4 matches the scope, index, composer and changed-flags arguments of invoke.
        super(4);
        this.$items = $items;
        this.$queryState$delegate = $queryState$delegate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$LazyColumn = (LazyItemScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Checks.checkNotNullParameter($this$LazyColumn, "$this$items");
        int it = i;
        // Bits 14 hold the scope's change state. When they are unset, the composer is asked,
        // giving 4 for changed or 2 for unchanged.
        if ((it & 14) == 0) {
            it |= composer.changed($this$LazyColumn) ? 4 : 2;
        }
        // Bits 112 hold the index state the same way, with 32 for changed and 16 for unchanged.
        if ((it & 112) == 0) {
            it |= composer.changed(index) ? 32 : 16;
        }
        // 146 includes the unchanged codes 2 and 16, so the body is skipped only when both inputs
        // are unchanged and the composer allows skipping.
        if ((it & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, it, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            final Pet pet = (Pet) this.$items.get(index);
            // Keeping only bits 14 leaves bits 112 clear, so the pet is always compared on the
            // next check.
            int itemChanged = it & 14;
            composer.startReplaceableGroup(1980570122);
            if ((itemChanged & 112) == 0) {
                itemChanged |= composer.changed(pet) ? 32 : 16;
            }
            if ((itemChanged & 721) != 144 || !composer.getSkipping()) {
                String str = pet.name;
                MutableState state = this.$queryState$delegate;
                String value = (String) state.getValue();
                boolean selected = Checks.areEqual(pet.id, value);
                composer.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run every time.
                boolean invalid$iv = composer.changed((Object) state) | composer.changed((Object) pet);
                Object it$iv = composer.rememberedValue();
                // The handler is rebuilt when either key changed or nothing has been remembered
                // yet in this slot.
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    Object value$iv = new PetClickHandler(pet, state);
                    composer.updateRememberedValue(value$iv);
                    it$iv = value$iv;
                }
                composer.endReplaceableGroup();
                UiComponents.SelectPill(str, selected, (Function0) it$iv, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            // Closes group 1980570122 on both the drawn and the skipped path.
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
