/*
 * Compose content lambda that shows label with Text using default style. Unless it can skip, it
 * passes on part of the caller's change bits in flags.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class SuppliesTextLambda extends LambdaBase implements Function2 {
    public final String label;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // With the masked change bits at 2 and skipping allowed, the group is skipped and Text is
        // not called.
        if ((11 & $changed) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return VoidValue.instance;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(34626715, $changed, -1, "example.app.ui.SuppliesPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1771)");
        }
        // (flags >> 3) & 14 moves bits 4 to 6 of flags down to bits 1 to 3; flags 0x30 gives 6.
        ComposeBridge.Text__4IGK_g(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, (this.flags >> 3) & 14, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return VoidValue.instance;
        }
        return VoidValue.instance;
    }

    public SuppliesTextLambda(String str, int i) {
        super(2);
        this.label = str;
        this.flags = i;
    }
}
