package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsRenderer2 extends LambdaBase implements Function4 {
    public final Function1 onItemClick;
    public final List items;

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        LazyItemScope scope = (LazyItemScope) $this$items;
        int indexValue = ((Number) index).intValue();
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        NullChecks.checkNotNullParameter(scope, "$this$items");
        // Compose change flags: mark which parameters changed since the last composition
        int $dirty;
        if ((changed & 14) == 0) {
            $dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= composer.changed(indexValue) ? 32 : 16;
        }
        if (($dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            CareReminder item = (CareReminder) this.items.get(indexValue);
            int itemDirty = $dirty & 14;
            composer.startReplaceableGroup(765518235);
            if ((itemDirty & 112) == 0) {
                itemDirty |= composer.changed(item) ? 32 : 16;
            }
            if ((itemDirty & 721) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(511388516);
                Function1 onClick = this.onItemClick;
                boolean invalid = composer.changed(onClick) | composer.changed(item);
                // Reuse the remembered click action unless its inputs changed
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == Composer.Companion.getEmpty()) {
                    clickAction = new FunctionInvoker(onClick, item);
                    composer.updateRememberedValue(clickAction);
                }
                composer.endReplaceableGroup();
                UiComponents.ReminderCard(item, (Function0) clickAction, composer, itemDirty >> 3 & 14);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidValue.instance;
    }

    public LazyItemsRenderer2(List list, Function1 function1, int i) {
        super(4);
        this.items = list;
        this.onItemClick = function1;
    }
}
