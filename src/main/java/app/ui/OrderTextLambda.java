/*
 * Draws one string as a Material Text on the orders page, and skips the work when the Compose
 * flags say nothing changed. Between the trace start and end calls, it hands the text to Text with
 * every other parameter defaulted.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows a text inside the orders page (MainActivity.kt:2567).
 */
public final class OrderTextLambda extends LambdaBase implements Function2 {

    public final String text;
    public final int changed;

    public OrderTextLambda(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        // The body runs unless flags & 11 equals 2 and the composer is skipping. For example,
        // flags 6 gives 6 & 11 = 2, so it skips if getSkipping is true.
        if ((flags & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1273443766, flags, -1,
                        "cn.lorrerel.mwxg.ui.OrdersPage.<anonymous>.<anonymous>.<anonymous>"
                        + ".<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:2567)");
            }
            // The 131070 mask sets bits 1 to 16, so every argument after text takes its default.
            // The expression (changed >> 3) & 0xe shifts the caller's flags for text into the slot
            // Text reads.
            ComposeBridge.Text__4IGK_g(
                    text,
                    null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (changed >> 3) & 0xe, 0, 131070);
            // Closes the trace event opened above, only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the previous output of this group instead of re-emitting the Text.
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }
}
