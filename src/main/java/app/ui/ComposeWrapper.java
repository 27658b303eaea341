/*
 * Composable lambda that re-renders UiComponents.careRecordCard with the record, click handler and
 * flags captured at construction; Compose passes the composer and a changed-flags int, and that
 * int is read but not used.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final CareRecord record;
    public final Function0<Unit> onClick;
    public final int changedFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored flags get bit 0 set before updateChangedFlags, so stored flags 6 become 7 on
        // the way to the card.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiComponents.careRecordCard(this.record, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposeWrapper(CareRecord careRecord, Function0<Unit> function0, int i) {
        super(2);
        this.record = careRecord;
        this.onClick = function0;
        this.changedFlags = i;
    }
}
