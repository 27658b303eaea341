/*
 * A two-argument function object: when invoked with a Composer and an integer, it re-runs
 * UiComponents.BookingSection with the title, subtitle, content lambda and flags captured at
 * construction.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda extends LambdaBase implements Function2 {
    public final Function3<ColumnScope, Composer, Integer, VoidValue> $content;
    public final int $flags;
    public final String $subtitle;
    public final String $title;

    public ColumnContentLambda(int i, String str, String str2, Function3 function3) {
        super(2);
        this.$title = str;
        this.$subtitle = str2;
        this.$content = function3;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The integer argument is read but not used. The captured flags get their lowest bit set
        // and go through updateChangedFlags before BookingSection receives them.
        UiComponents.BookingSection(this.$title, this.$subtitle, (Function3) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return VoidValue.instance;
    }
}
