/*
 * Two-argument function that re-runs UiComponents.SupplyMetric with the arguments captured at
 * construction, taking the Composer from its first argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeInvoker extends LambdaBase implements Function2 {
    public final String title;
    public final String subtitle;
    public final long width;
    public final long height;
    public final Modifier modifier;
    /**
     * Bit mask of changed parameters from the original call, reused on every invoke.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Number)changedArg).intValue();
        UiComponents.SupplyMetric(this.title, this.subtitle, this.width, this.height, this.modifier, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return VoidValue.instance;
    }

    public ComposeInvoker(String title, String subtitle, long width, long height, Modifier modifier, int changed, int defaults) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
