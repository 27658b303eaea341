/*
 * Compose restart lambda that calls UiComponents.AboutSettingsPage again with the stored content
 * callback when that scope recomposes.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends LambdaBase implements Function2 {
    public final int changed;
    public final Function0<VoidValue> content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiComponents.AboutSettingsPage((Function0) this.content, composer, changedFlags);
        return VoidValue.instance;
    }

    public ComposeContentLambda(Function0<VoidValue> function0, int i) {
        // Arity 2 matches the Function2 invoke signature.
        super(2);
        this.content = function0;
        this.changed = i;
    }
}
