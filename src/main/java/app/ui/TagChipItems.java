/*
 * Renders one filter chip for each index of a lazy row. Each chip is labelled with the tag at that
 * index and shown selected when the shared selected-tag state equals that tag. A click goes
 * through a remembered StateSetter2 built from that state and tag, and the label content is an
 * OrderTextLambda. The change flags in $dirty, together with the composer's skipping mode, decide
 * whether the body recomposes or the existing group is reused.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TagChipItems extends LambdaBase implements Function4 {
    public final List<String> $tags;
    public final MutableState<String> $selectedTag$delegate;

    public TagChipItems(List<String> list, MutableState<String> mutableState) {
        super(4);
        this.$tags = list;
        this.$selectedTag$delegate = mutableState;
    }

    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return VoidValue.instance;
    }

    public final void invoke(LazyItemScope LazyRow, int index, Composer composer, int i) {
        int $dirty = i;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$items");
        // Bits 4 or 2 record whether LazyRow changed, and bits 32 or 16 record whether index
        // changed. These are filled in only when the caller's flags in i leave those bit ranges
        // empty.
        if ((i & 14) == 0) {
            $dirty |= composer.changed(LazyRow) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((($dirty & 731) != 146 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            String tag = this.$tags.get(index);
            int $dirty2 = $dirty & 14;
            // This group is closed on both the compose branch and the skip branch. An unmatched
            // start or end would break the composer's group structure.
            composer.startReplaceableGroup(-2060384573);
            if (($dirty2 & 112) == 0) {
                $dirty2 |= composer.changed(tag) ? 32 : 16;
            }
            if (($dirty2 & 721) != 144 || !composer.getSkipping()) {
                List<?> list = UiComponents.services;
                final MutableState<String> mutableState = this.$selectedTag$delegate;
                // areEqual does not throw on null, so a null selected value selects no non-null
                // tag.
                boolean selected = Intrinsics.areEqual((String) mutableState.getValue(), tag);
                composer.startReplaceableGroup(511388516);
                boolean changed = composer.changed(mutableState) | composer.changed(tag);
                Object onClick = composer.rememberedValue();
                // A new StateSetter2 is created only when the slot is empty, as on first
                // composition, or after the state or tag changed. Otherwise the remembered one is
                // reused and the chip keeps the same click handler.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new StateSetter2(mutableState, tag);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                ChipKt.FilterChip(selected, (Function0) onClick, (Function2) ComposableLambdaKt.composableLambda(composer, 1273443766, true, new OrderTextLambda(tag, $dirty2)), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
