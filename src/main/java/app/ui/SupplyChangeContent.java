/*
 * Compose content lambda that draws a placeholder example for a supply change, choosing the
 * consumption wording or the restock wording from the stored type.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class SupplyChangeContent extends LambdaBase implements Function2 {
    public final String type;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips only when the composer allows skipping and changed & 11 equals 2; e.g. changed 2
        // gives (2&11)^2 = 0, while changed 3 gives 1 and always draws.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124646744, changed, -1, "cn.lorrerel.mwxg.ui.SupplyChangeDialog.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:2182)");
            }
            // Type "消耗" shows the breakfast-use example; any other value shows the online-purchase
            // example.
            ComposeBridge.Text__4IGK_g(Checks.areEqual(this.type, "消耗") ? "例如：早餐使用" : "例如：线上采购到货", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public SupplyChangeContent(String str) {
        super(2);
        this.type = str;
    }
}
