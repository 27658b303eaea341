/*
 * Renders one row of a lazy list of Pet items as a SelectPill labelled with the pet's name. The
 * pill is shown selected when that name equals selectedState's value. The four-argument invoke
 * unboxes the generic call and forwards it to the typed invoke. The typed invoke uses Compose's
 * changed flags to skip unchanged rows and remembers a StateSetter click handler per pet and
 * state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemsLambda extends BaseLambda implements Function4 {
    public final List<Pet> items;
    public final MutableState<String> selectedState;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$items, Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) $this$items, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return VoidValue.instance;
    }

    public LazyItemsLambda(List<Pet> list, MutableState<String> mutableState) {
        super(4);
        this.items = list;
        this.selectedState = mutableState;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        // Bits 14 describe the item scope and bits 112 the index. When the caller left them unset,
        // each is filled with 4 or 32 if the composer sees a change, and otherwise with 2 or 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 and the composer is in skipping
        // mode; otherwise it is recomposed.
        if ((($dirty & 731) != 146 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            Pet pet = this.items.get(index);
            final MutableState<String> mutableState = this.selectedState;
            final int i = $dirty & 14;
            $composer.startReplaceableGroup(-289436563);
            if (((((i & 112) == 0 ? i | ($composer.changed(pet) ? 32 : 16) : i) & 721) != 144 || !$composer.getSkipping())) {
                String str = pet.name;
                List<ServiceItem> list = UiComponents.services;
                boolean selected = Intrinsics.areEqual(pet.name, mutableState.getValue());
                $composer.startReplaceableGroup(511388516);
                // The non-short-circuit | runs both changed() calls, because each one records its
                // argument in the composition. A new StateSetter is created only when the state or
                // the pet changed, or when nothing was remembered yet.
                boolean invalid$iv = $composer.changed(mutableState) | $composer.changed(pet);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    Object value = new StateSetter(pet, mutableState);
                    $composer.updateRememberedValue(value);
                    it$iv = value;
                }
                $composer.endReplaceableGroup();
                UiComponents.SelectPill(str, selected, (Function0) it$iv, $composer, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
