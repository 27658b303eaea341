/*
 * Stores the arguments of one SummaryMetric call so Compose can replay that call when the scope
 * recomposes. When invoked with the Composer, it forwards the stored title, subtitle, modifier and
 * both masks to UiComponents.SummaryMetric.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes {@code UiComponents.SummaryMetric}. */
public final class LabeledTextLambda extends LambdaBase implements Function2 {

    /** Primary text content. */
    public final String title;

    /** Secondary subtitle text. */
    public final String subtitle;

    /** Layout modifier. */
    public final Modifier modifier;

    /** Composition change flags. */
    public final int changed;

    /** Default parameter mask for remaining defaulted args. */
    public final int defaultMask;

    public LabeledTextLambda(String title, String subtitle, Modifier modifier, int changed, int defaultMask) {
        // Arity 2 matches the Composer and the int flag value that invoke receives.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();

        // OR-ing 1 into changed before updateChangedFlags marks the replayed call as forced, while
        // the defaulted-argument mask passes through unchanged.
        UiComponents.SummaryMetric(
                title,
                subtitle,
                modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultMask);

        // Function2 must return an Object, so the shared unit instance is returned.
        return VoidValue.instance;
    }
}
