/*
 * Column content for a service detail dialog. It shows two detail rows, one with a shield icon and
 * the item's entry rules and one with a calendar icon and its cancel rule, followed by a small
 * bold notice in the accent colour. Compose calls invoke with the column scope, composer and
 * changed flags. The body is skipped when the relevant inputs are unchanged and the composer
 * allows skipping, and trace start and end calls bracket it while tracing is active.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDetailBlock extends LambdaBase implements Function3 {
    public final ServiceItem item;

    public ServiceDetailBlock(ServiceItem item) {
        super(3);
        this.item = item;
    }

    @Override
    public final Object invoke(Object $this$DetailBlock, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope)$this$DetailBlock;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DetailBlock");
        // Masking with 81 keeps the force bit and the change bits checked here. A result of 16
        // means those inputs are known unchanged, so when the composer is also skipping, the group
        // is closed without redrawing.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1698516636, changed, -1, "cn.lorrerel.mwxg.ui.ServiceDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3205)");
            }

            ImageVector shield = ShieldKt.getShield(Icons.Filled.INSTANCE);
            String label = "要求";
            String rules = this.item.entryRules;
            // The flags value 48 marks DetailRow's second argument, the constant label, as static,
            // so the row can skip comparing it.
            UiComponents.DetailRow(shield, label, rules, composer, 48);
            UiComponents.DetailRow(CalendarMonthKt.getCalendarMonth(Icons.Filled.INSTANCE), "取消", this.item.cancelRule, composer, 48);
            // Only the text, colour, 11 sp size and bold weight are supplied; the nulls and zeros
            // leave the remaining parameters at their defaults, as selected by the trailing
            // default mask.
            ComposeBridge.Text__4IGK_g("服务不包含诊疗、用药、剂量判断或异常处置建议。", null, UiComponents.accentColor(),
                    TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(),
                    null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200070, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return (Object) VoidValue.instance;
    }
}
