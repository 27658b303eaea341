/*
 * Restart lambda for a tool row. It keeps the icon, label, description, click handler and caller's
 * changed flags. Each time Compose invokes it with a composer, it redraws UiComponents.toolRow
 * with those stored values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconTextComposable extends LambdaBase implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String description;
    public final Function0<VoidValue> onClick;
    public final int changedFlags;

    public IconTextComposable(ImageVector icon, String label, String description, Function0<VoidValue> onClick, int changedFlags) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // Setting the lowest bit before updateChangedFlags forces the row to recompose instead of
        // being skipped; for example, stored flags of 0 become 1.
        UiComponents.toolRow(this.icon, this.label, this.description, (Function0) this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return VoidValue.instance;
    }
}
