/*
 * Composable content lambda that shows one stored string as Text. It forwards part of the parent's
 * change flags so the Text call can skip when the string has not changed.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class FeedbackTextItem extends LambdaBase implements Function2 {
    public final String text;
    public final int parentChanged;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the flags masked with 11 equal 2 and the composer may
        // skip; flags 0 give 0, so the text is drawn.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-970566279, intValue, -1, "cn.lorrerel.mwxg.ui.FeedbackSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:2976)");
            }
            // (parentChanged >> 3) & 14 shifts the parent's flags for the string down into the
            // first-argument slot, so 48 becomes 6. The mask 131070 sets bits 1 through 16,
            // matching the null and zero values passed after the text.
            ComposeBridge.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (this.parentChanged >> 3) & 14, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public FeedbackTextItem(String str, int i) {
        super(2);
        this.text = str;
        this.parentChanged = i;
    }
}
