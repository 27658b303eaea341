/*
 * Composable lambda that shows one line of hint text chosen from a category string captured at
 * construction. Each call either skips, when Compose reports nothing relevant changed, or maps the
 * category to a fixed hint and emits it through the Text bridge. Optional trace events wrap the
 * emitted text.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HintTextComposable extends LambdaBase implements Function2 {

    public final String text;

    public HintTextComposable(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low bits of changed carry Compose's change flags; a masked value of 2 means no
        // relevant input changed, so with skipping allowed the group is reused without
        // recomposing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1278686137, changed, -1, "cn.lorrerel.mwxg.ui.AddCareRecordDialog.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1593)");
            }

            List services = UiComponents.services;
            String category = this.text;
            String hint;

            // Any category outside the five listed cases gets the default hint.
            switch (category) {
                case "体重":
                    hint = "记录称重条件，便于前后对比";
                    break;
                case "喂食":
                    hint = "例如：主粮，食欲与平时相同";
                    break;
                case "如厕":
                    hint = "只记录实际次数与客观表现";
                    break;
                case "活动":
                    hint = "例如：室内逗猫或户外散步";
                    break;
                case "饮水":
                    hint = "例如：更换新水后主动饮用";
                    break;
                default:
                    hint = "例如：梳毛区域与毛量";
            }

            // Only the hint string and composer are supplied; every styling argument is left null,
            // zero or false.
            ComposeBridge.Text__4IGK_g(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }

        // The lambda yields no value, so it returns the shared unit-like instance.
        VoidValue result = VoidValue.instance;

        return result;
    }
}
