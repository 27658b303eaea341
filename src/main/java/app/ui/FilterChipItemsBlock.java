/*
 * Row content for a lazy list of Material 3 filter chips. Each call renders the String at the
 * given index as a FilterChip, which is selected when the shared MutableState holds that same
 * string. The boxed Function4 invoke unboxes its arguments and forwards them to the typed
 * overload. That overload tracks which inputs changed so it can skip work, and it remembers the
 * chip's click callback.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class FilterChipItemsBlock extends LambdaBase implements Function4 {
    public final List items;
    public final MutableState state;

    public FilterChipItemsBlock(List list, MutableState mutableState) {
        super(4);
        this.items = list;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return VoidValue.instance;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        Checks.checkNotNullParameter(lazyItemScope, "$this$items");
        // changed carries per-argument change bits. When the scope's bits (mask 14) are unset, the
        // composer is asked and 4 (changed) or 2 (same) is recorded. The index uses mask 112 with
        // 32 or 16. Example: changed 0, a new scope and the same index give dirty = 4 | 16 = 20.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 and the composer reports that it
        // may skip. For dirty 20, 20 & 731 is 20, so the body runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // index must lie within items and each element must be a String, or get or the cast
        // throws.
        Object item = this.items.get(index);
        int itemDirty = dirty & 14;
        String label = (String) item;
        composer.startReplaceableGroup(-1032368052);
        if ((itemDirty & 112) == 0) {
            itemDirty |= composer.changed(label) ? 32 : 16;
        }
        if ((itemDirty & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List services = UiComponents.services;
            MutableState mutableState = this.state;
            // The chip is selected when the state's current value matches this row's label.
            boolean selected = Checks.areEqual((String) mutableState.getValue(), label);
            composer.startReplaceableGroup(511388516);
            // The click callback is cached in the composition. A new StateSetter2 is built only
            // when the state or the label changed or nothing is remembered yet, so unchanged
            // recompositions reuse the same callback.
            boolean invalid = composer.changed(mutableState) | composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetter2(mutableState, label);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The label slot is a composable lambda with a fixed key that wraps FeedbackTextItem
            // for this label. The other optional chip arguments are left null or false.
            ChipKt.FilterChip(selected, (Function0) rememberedValue, (Function2) ComposableLambdaKt.composableLambda(composer, -970566279, true, new FeedbackTextItem(label, itemDirty)), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
        }
        // This closes the replaceable group opened before the label check. It runs on both the
        // skip path and the render path, so groups stay balanced.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
