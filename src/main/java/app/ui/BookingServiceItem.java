/*
 * LazyColumn item content that renders booking section 2, titled 选择服务. The section's body is a
 * remembered composable lambda wrapping BookingSectionContent3, which receives the current title,
 * the selection callback and the service item.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BookingServiceItem extends LambdaBase implements Function3 {
    public final ServiceItem item;
    public final Function1<String, VoidValue> onSelect;
    public final String title;

    public BookingServiceItem(String str, Function1<? super String, VoidValue> function1, ServiceItem serviceItem) {
        super(3);
        this.title = str;
        this.onSelect = (Function1<String, VoidValue>) function1;
        this.item = serviceItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        NullChecks.checkParameter(lazyItemScope, "$this$item");
        // When the masked flags equal 16, the inputs are reported unchanged and nothing forces a
        // recomposition. In that case, if the composer is also skipping, the whole group is
        // skipped; otherwise the body is emitted.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end markers wrap the body only while composition tracing is
                // active.
                ComposerKt.traceEventStart(342881302, intValue, -1, "cn.lorrerel.mwxg.ui.BookingPage.<anonymous>.<anonymous> (MainActivity.kt:2269)");
            }
            // The fixed key 153488833 lets Compose hand back the same lambda instance across
            // recompositions while its captured values are updated; 438 is passed as the changed
            // flags of this call.
            UiComponents.BookingSection("2", "选择服务", (Function3) ComposableLambdaKt.composableLambda(composer, 153488833, true, new BookingSectionContent3(this.title, (Function1) this.onSelect, this.item)), composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }
}
