package app.ui;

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

/**
 * Column body that lists every string in the model's included list as a row: a numbered circle
 * badge, a gap, then the text. An empty list draws nothing.
 */
public final class DetailBlockContent3 extends LambdaBase implements Function3 {
    public final ServiceItem model;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DetailBlock");
        // Skip only when the change flags say nothing changed and the composer allows skipping.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-905259556, intValue, -1, "com.example.mwxg.ui.ServiceDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3187)");
            }
            int i = 0;
            // i counts from 0; i2 is the 1-based number shown in the badge, so the third entry
            // shows "3".
            for (Object obj4 : this.model.included) {
                int i2 = i + 1;
                // i turns negative only after int overflow; if throwCountOverflow returns, throw
                // null still raises NullPointerException, so the loop never goes on with a bad
                // count.
                if (i < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
                // included must hold only strings, or this cast fails.
                String str = (String) obj4;
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The row and box groups opened here are closed by the two endComposable calls
                // below, box first, then row; keep them paired on every path.
                composer.startReplaceableGroup(693286680);
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy rememberRowMeasurePolicy = AdEventBuilder.rememberRowMeasurePolicy(Arrangement.INSTANCE, centerVertically, composer, 48, -1323940314);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 constructor = companion2.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(companion);
                // A layout node can only be emitted under an Applier; otherwise invalidApplier
                // reports the error.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition the node is created; on recomposition the existing node is
                // reused in place.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer constructor_impl = Updater.constructor_impl(composer);
                ComposeNodeHelper.materializeNode(0, materializerOf, UpdaterHelper.updateNode(companion2, constructor_impl, rememberRowMeasurePolicy, constructor_impl, density, constructor_impl, layoutDirection, constructor_impl, viewConfiguration, composer, composer), composer, 2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                composer.startReplaceableGroup(-1311299674);
                // The badge is a 22 dp circle filled with cardColor.
                Modifier background_bw27NRU = BackgroundKt.background_bw27NRU(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(22)), UiComponents.cardColor, RoundedCornerShapeKt.getCircleShape());
                Alignment center = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                Density density2 = (Density) DensityProvider.provideDensity(composer, -1323940314);
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0 constructor2 = companion2.getConstructor();
                Function3 materializerOf2 = LayoutKt.materializerOf(background_bw27NRU);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer constructor_impl2 = Updater.constructor_impl(composer);
                ComposeNodeHelper.materializeNode(0, materializerOf2, UpdaterHelper.updateNode(companion2, constructor_impl2, rememberBoxMeasurePolicy, constructor_impl2, density2, constructor_impl2, layoutDirection2, constructor_impl2, viewConfiguration2, composer, composer), composer, 2058660585);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                composer.startReplaceableGroup(125237676);
                // Badge number in 10 sp, black weight, primaryColor.
                TextKt.Text__4IGK_g(String.valueOf(i2), null, UiComponents.primaryColor, TextUnitKt.getSp(10), null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                ComposerHelper.endComposable(composer);
                // 8 dp gap between badge and label.
                ShapeHelpers.addWidthSpacer(8, companion, composer, 6);
                TextKt.Text__4IGK_g(str, null, UiComponents.colorSage, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                ComposerHelper.endComposable(composer);
                // Carries the 1-based count into the next entry.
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
        super(3);
        this.model = serviceItem;
    }
}
