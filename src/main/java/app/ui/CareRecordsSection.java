/*
 * Composable item body that draws the care timeline section title, with a subtitle built from the
 * size of the record list passed to the constructor. Compose calls invoke with the item scope, the
 * composer and the change flags, and the body either draws the title or skips the whole group.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class CareRecordsSection extends LambdaBase implements Function3 {
    public final List<CareRecord> records;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(scope, "$this$item");
        // The body is skipped only when the flags masked with 81 equal exactly 16 and the composer
        // allows skipping. With flags 6, 6 & 81 gives 0, so the title is drawn.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1346708419, intValue, -1, "cn.lorrerel.mwxg.ui.CarePage.<anonymous>.<anonymous> (MainActivity.kt:1395)");
            }
            // The subtitle joins the list size with a fixed suffix, so three records give "3 "
            // followed by that suffix, and an empty list gives "0 ".
            UiComponents.SectionTitle("\u7167\u62a4\u65f6\u95f4\u7ebf", this.records.size() + " \u6761\u672c\u5730\u8bb0\u5f55", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public CareRecordsSection(List<CareRecord> list) {
        super(3);
        this.records = list;
    }
}
