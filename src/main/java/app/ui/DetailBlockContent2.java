/*
 * Draws the body of a booking detail block in Compose: a preparation checklist driven by the
 * booking's progress mask and click callback. Below it, for a booking at stage 0 that is not yet
 * prepared, a bold 11sp accent-colored hint about finishing the checklist before check-in. The
 * fields captured at construction hold the data the content reads on each invocation.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailBlockContent2 extends LambdaBase implements Function3 {
    public final Booking booking;
    public final Function1<Integer, VoidValue> onClick;
    public final int changed;
    public final boolean prepared;

    public DetailBlockContent2(Booking booking, Function1<? super Integer, VoidValue> onClick, int changed, boolean prepared) {
        super(3);
        this.booking = booking;
        this.onClick = (Function1<Integer, VoidValue>) onClick;
        this.changed = changed;
        this.prepared = prepared;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnScope $this$DetailBlock = (ColumnScope) scope;
        Composer $composer = (Composer) composer;
        int it = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter($this$DetailBlock, "$this$DetailBlock");
        // When the masked flags match and the composer reports it may skip, the group is skipped
        // and the previous output is kept.
        if ((it & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are paired under the same condition so tracing stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-608495257, it, -1, "cn.lorrerel.mwxg.ui.BookingDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3278)");
            }

            Booking current = this.booking;
            int progress = current.prepMask;
            // Shifts the caller's flags to the checklist's slot, e.g. changed 128 gives 128 >> 3 =
            // 16, and 16 & 112 = 16.
            int checklistFlags = this.changed >> 3 & 112;
            UiComponents.PreparationChecklist(progress, (Function1) this.onClick, $composer, checklistFlags);
            // The hint shows only while both conditions hold; either a later stage or prepared
            // being true hides it.
            if (current.stage == 0 && !this.prepared) {
                ComposeBridge.Text__4IGK_g("请至少完成前3项后再到店签到。", null, UiComponents.accentColor(), TextUnitKt.getSp(11), null,
                        FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 200070, 0, 131026);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidValue.instance;
    }
}
