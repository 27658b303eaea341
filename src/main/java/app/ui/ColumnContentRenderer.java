/*
 * Wraps a call to UiComponents.detailBlock as a two-argument function, so the block can be run
 * later with a Composer. The title, the column content and the change flags are captured at
 * construction and passed through unchanged.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContentRenderer extends LambdaBase implements Function2 {
    public final String title;
    public final Function3<ColumnScope, Composer, Integer, VoidValue> content;
    public final int changedFlags;

    public ColumnContentRenderer(String str, Function3<? super ColumnScope, ? super Composer, ? super Integer, VoidValue> function3, int i) {
        super(2);
        this.title = str;
        this.content = (Function3<ColumnScope, Composer, Integer, VoidValue>) function3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured flags are ORed with 1 so that bit 0 is set before
        // RecomposeScopeImplKt.updateChangedFlags adjusts them. The Composer must come as the
        // first invoke argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiComponents.detailBlock(this.title, (Function3) this.content, (Composer) obj, updateChangedFlags);
        return VoidValue.instance;
    }
}
