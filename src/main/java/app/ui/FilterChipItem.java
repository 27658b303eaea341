/*
 * Item body for a lazy Compose list that draws a Material 3 FilterChip for the String tag at each
 * index of items. Compose passes the item scope, the index, the Composer and a changed mask, and
 * the mask is widened from the Composer before the item is drawn or skipped. Every chip from one
 * instance reads the same selectedTag state to decide whether it is selected.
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

public final class FilterChipItem extends LambdaBase implements Function4 {
        public final List items;
        public final MutableState selectedTag;

        public FilterChipItem(List list, MutableState state) {
            super(4);
            items = list;
            selectedTag = state;
        }

        @Override // kotlin.jvm.functions.Function4
        public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            LazyItemScope itemScope = (LazyItemScope) obj;
            int index = ((Number) obj2).intValue();
            Composer composer = (Composer) obj3;
            int dirty = ((Number) obj4).intValue();
            int i;
            Intrinsics.checkNotNullParameter(itemScope, "$this$items");
            // Bits within 14 track the scope: if the caller left them empty, the Composer decides,
            // and 4 (changed) or 2 (same) is merged in.
            if ((dirty & 14) == 0) {
                i = (composer.changed(itemScope) ? 4 : 2) | dirty;
            } else {
                i = dirty;
            }
            // Bits within 112 track the index the same way: 32 if it changed, 16 if not.
            if ((dirty & 112) == 0) {
                if (composer.changed(index)) {
                    i |= 32;
                } else {
                    i |= 16;
                }
            }
            int dirty3 = i;
            // Example: dirty 0 with nothing changed gives 2|16 = 18, and 18 & 731 is 18, not 146,
            // so the item is drawn; a skip also needs bit 128 from the caller.
            if ((dirty3 & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return VoidValue.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index must lie inside items and the element must be a String, or get or the cast
            // throws.
            Object item = items.get(index);
            int itemDirty = dirty3 & 14;
            String tag = (String) item;
            composer.startReplaceableGroup(1899771368);
            if ((itemDirty & 112) == 0) {
                itemDirty |= composer.changed(tag) ? 32 : 16;
            }
            if ((itemDirty & 721) != 144 || !composer.getSkipping()) {
                List<ServiceItem> services = UiComponents.services;
                MutableState state = selectedTag;
                boolean selected = Intrinsics.areEqual((String) state.getValue(), tag);
                composer.startReplaceableGroup(511388516);
                // A new StateSetter3 for this state and tag is built only when either one changed
                // or the slot is still empty; otherwise the remembered one is reused as the click
                // handler.
                boolean changed = composer.changed(state) | composer.changed(tag);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    Object rememberedValue = new StateSetter3(state, tag);
                    composer.updateRememberedValue(rememberedValue);
                    value = rememberedValue;
                }
                composer.endReplaceableGroup();
                // The label is a tracked composable lambda wrapping SuppliesTextLambda with the
                // tag and item flags; the other chip parameters stay null or false.
                ChipKt.FilterChip(selected, (Function0) value, (Function2) ComposableLambdaKt.composableLambda(composer, 34626715, true, new SuppliesTextLambda(tag, itemDirty)), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return VoidValue.instance;
        }
    }
