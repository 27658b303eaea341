/*
 * Recompose callback that redraws UiComponents.AppScreen. It ORs 1 into the stored int and passes
 * the result through updateChangedFlags; the composer's own int argument is read but not used.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class RecomposeContent extends LambdaBase implements Function2 {
    public final int $currentScreen;

    public RecomposeContent(int i) {
        super(2);
        this.$currentScreen = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        UiComponents.AppScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$currentScreen | 1));
        return VoidValue.instance;
    }
}
