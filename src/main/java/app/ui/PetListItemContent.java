/*
 * Renders one row of a Compose lazy list of pets. It looks up the Pet at the given index and shows
 * it as a selection pill labelled with a species emoji and the pet's name. The pill is marked
 * selected when the pet's id equals the shared selectedPetId state. The click handler is a
 * PetClickHandler kept in the composition and rebuilt only when the state object or the pet
 * changes. Compose change flags decide whether the row body can be skipped.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PetListItemContent extends LambdaBase implements Function4 {
    public final List $items;
    public final MutableState<String> $selectedPetId$delegate;

    public PetListItemContent(List items, MutableState<String> selectedPetId) {
        super(4);
        this.$items = items;
        this.$selectedPetId$delegate = selectedPetId;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return VoidValue.instance;
    }

    private void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Assertions.checkNotNullParameter($this$items, "$this$items");
        int $changed2 = $changed;
        // When bits 0 to 3 of $changed are zero, the scope argument's status is unknown. The
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 14) == 0) {
            $changed2 |= $composer.changed($this$items) ? 4 : 2;
        }
        // Bits 4 to 6 do the same for index, using 32 for changed and 16 for unchanged.
        if (($changed & 112) == 0) {
            $changed2 |= $composer.changed(index) ? 32 : 16;
        }
        // The previous output is kept only when the flags masked by 731 equal 146 and the composer
        // is in skipping mode. 146 is 2 + 16 + 128, meaning both arguments are unchanged plus bit
        // 128.
        if (($changed2 & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $changed2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // An index outside the list throws IndexOutOfBoundsException, and the cast expects every
        // element to be a Pet.
        Pet pet = (Pet) this.$items.get(index);
        // Only the scope bits carry into the inner group. The pet's own status is added below as
        // 32 or 16.
        int $changed3 = $changed2 & 14;
        MutableState<String> mutableState = this.$selectedPetId$delegate;
        // Every startReplaceableGroup must be matched by an endReplaceableGroup on all paths, the
        // skip branch included, or the composer's group structure breaks.
        $composer.startReplaceableGroup(-1291468058);
        if (($changed3 & 112) == 0) {
            $changed3 |= $composer.changed(pet) ? 32 : 16;
        }
        // This is the same skip test as above, applied to the inner group. 721 masks the scope and
        // pet bits, and 144 is 16 + 128 for an unchanged pet.
        if ((721 & $changed3) != 144 || !$composer.getSkipping()) {
            // Only an exact match on the cat species string picks the cat emoji. Every other
            // species shows the dog emoji.
            String str = Assertions.areEqual(pet.species, "猫咪") ? "🐱" : "🐶";
            String label = new StringBuilder(str).append(" ").append(pet.name).toString();
            List<ServiceItem> list = UiComponents.services;
            boolean selected = Assertions.areEqual(pet.id, mutableState.getValue());
            $composer.startReplaceableGroup(511388516);
            // Bitwise OR, rather than ||, makes both changed() calls run every time.
            boolean invalid = $composer.changed(mutableState) | $composer.changed(pet);
            Object onClick = $composer.rememberedValue();
            // A new handler is created when the state or the pet changed, or when nothing has been
            // remembered at this slot yet. Otherwise the stored instance is reused.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new PetClickHandler(pet, mutableState);
                $composer.updateRememberedValue(onClick);
            }
            $composer.endReplaceableGroup();
            UiComponents.SelectPill(label, selected, (Function0) onClick, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
