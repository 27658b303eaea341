/*
 * Compose content lambda that draws label as bold 13 sp text with 14 dp horizontal and 10 dp
 * vertical padding. It gets the composer and the change bits as untyped arguments, and flags
 * carries the caller's change bits, part of which are forwarded to Text.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

public final class SelectPillLambda extends LambdaBase implements Function2 {
    public final String label;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // When the masked change bits equal 2 and the composer allows skipping, the earlier output
        // is kept and Text is not called.
        if ((11 & $changed) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return VoidValue.instance;
        }
        // Trace start and end are paired and run only while tracing is on; every exit returns the
        // same unit value.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1451008460, $changed, -1, "example.app.ui.SelectPill.<anonymous> (MainActivity.kt:2520)");
        }
        Modifier padding = ComposeBridge.padding_VpY3zN4(Modifier.Companion, ComposeBridge.Dp_constructor_impl(14), ComposeBridge.Dp_constructor_impl(10));
        FontWeight weight = FontWeight.Companion.getBold();
        // Only the low bits of flags, masked with 14, are passed on, merged with fixed bits for
        // the arguments set here.
        ComposeBridge.Text__4IGK_g(this.label, padding, 0L, TextUnitKt.getSp(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, (this.flags & 14) | 199728, 0, 131028);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return VoidValue.instance;
        }
        return VoidValue.instance;
    }

    public SelectPillLambda(String str, int i) {
        super(2);
        this.label = str;
        this.flags = i;
    }
}
