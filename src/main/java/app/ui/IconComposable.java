package app.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class IconComposable extends LambdaBase implements Function2 {
    public final int changedFlags;
    public final ImageVector vector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238828547, changed, -1, "cn.lorrerel.mwxg.ui.PageHeader.<anonymous>.<anonymous> (MainActivity.kt:996)");
            }
            ComposeBridge.Icon_ww6aTOc(this.vector, null, null, UiComponents.titleColor(), composer, (this.changedFlags >> 6 & 14) | 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidValue.instance;
    }

    public IconComposable(ImageVector imageVector, int i) {
        super(2);
        this.vector = imageVector;
        this.changedFlags = i;
    }
}
