/*
 * Restart callback that composes the care summary card again with the title, records, click action
 * and change flags captured when it was created.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable extends LambdaBase implements Function2 {
    public final String $title;
    public final List<CareRecord> $items;
    public final Function0<VoidValue> $onClick;
    public final int $$changed;

    public ListItemComposable(String str, List<CareRecord> list, Function0<VoidValue> function0, int i) {
        super(2);
        this.$title = str;
        this.$items = list;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        UiComponents.careSummaryCard(this.$title, this.$items, (Function0) this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return VoidValue.instance;
    }
}
