/*
 * Compose content for a detail block that lists a ServiceItem's included entries as numbered rows.
 * invoke receives the ColumnScope receiver, the Composer and a change-flag int. When the flags
 * report no change and the composer is skipping, it skips the whole group. Otherwise it emits one
 * IncludedItem per entry, numbered from 1.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailBlockContent3 extends LambdaBase implements Function3 {
    public final ServiceItem model;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DetailBlock");
        // The group is reused through skipToGroupEnd only when the masked flags equal 16 and the
        // composer is skipping; any other flag value recomposes the rows.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and the matching traceEventEnd below
                // closes it.
                ComposerKt.traceEventStart(-905259556, intValue, -1, "com.example.mwxg.ui.ServiceDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3187)");
            }
            int i = 0;
            // Entries are visited in list order; an empty list emits no rows and still returns
            // normally.
            for (Object obj4 : this.model.included) {
                // i2 is the 1-based number shown on the row, so the first entry gets 1 and the
                // third gets 3.
                int i2 = i + 1;
                // Guards an index overflow past Integer.MAX_VALUE; throwCountOverflow throws, so
                // the throw null after it is never reached.
                if (i < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                // A non-String element fails here with a ClassCastException.
                String str = (String) obj4;
                // One row: the number in a 22 dp cardColor circle, an 8 dp gap, then the text.
                UiComponents.IncludedItem(i2, str, composer, 0);
                i = i2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public DetailBlockContent3(ServiceItem serviceItem) {
        // 3 is the arity, matching the three arguments invoke takes.
        super(3);
        this.model = serviceItem;
    }
}
