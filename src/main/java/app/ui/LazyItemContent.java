/*
 * Compose lambda for one lazy-list item. It wraps the onSelect callback in a DaycareCallback,
 * remembers that wrapper in the composition, and passes it as a Function0 to
 * UiComponents.HeroCardContent. The wrapper is rebuilt only when onSelect changes, so the card
 * receives the same object across recompositions.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemContent extends LambdaBase implements Function3 {
    public final Function1<String, VoidValue> $onSelect;

    /**
     * The int argument is ignored, and super(3) records the lambda's arity.
     */
    public LazyItemContent(Function1<? super String, VoidValue> function1, int i) {
        super(3);
        this.$onSelect = (Function1<String, VoidValue>) function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked change flags equal 16 and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return VoidValue.instance;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1124066964, i, -1, "cn.lorrerel.mwxg.ui.LodgePage.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1019)");
        }
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(this.$onSelect);
        Object rememberedValue = composer.rememberedValue();
        // getEmpty() marks a slot that has never been remembered, so the first composition also
        // creates the wrapper.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DaycareCallback(this.$onSelect);
            composer.updateRememberedValue(rememberedValue);
        }
        // The end call must pair with the start call above, or the composer's group structure
        // breaks.
        composer.endReplaceableGroup();
        UiComponents.HeroCardContent((Function0) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return VoidValue.instance;
    }
}
