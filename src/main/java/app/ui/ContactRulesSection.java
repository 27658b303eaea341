/*
 * Composable item body for the fifth booking step, which wraps the contact and rules content in a
 * booking section. The three mutable states and the service item stored by the constructor go
 * unchanged into BookingSectionContent2. Edits made inside that content therefore land in state
 * objects that the caller owns, and those edits outlive recomposition of this item.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ContactRulesSection extends LambdaBase implements Function3 {
    public final MutableState<String> contactState;
    public final MutableState<String> noteState;
    public final MutableState<Boolean> confirmedState;
    public final ServiceItem serviceItem;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(scope, "$this$item");
        // The body is skipped only when the flags masked with 81 equal 16 and the composer may
        // skip; flags 0 give 0, so the body runs.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1752972953, intValue, -1, "cn.lorrerel.mwxg.ui.BookingPage.<anonymous>.<anonymous> (MainActivity.kt:2344)");
            }
            // composableLambda keeps the inner content under key 1563580484 in the composer and,
            // because it is tracked, updates that stored lambda on recomposition instead of making
            // a new one, so BookingSection receives a stable lambda instance.
            UiComponents.BookingSection("5", "\u8054\u7cfb\u65b9\u5f0f\u4e0e\u89c4\u5219\u786e\u8ba4", (Function3) ComposableLambdaKt.composableLambda(composer, 1563580484, true, new BookingSectionContent2(this.contactState, this.noteState, this.confirmedState, this.serviceItem)), composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }

    public ContactRulesSection(MutableState<String> contactState, MutableState<String> noteState, MutableState<Boolean> confirmedState, ServiceItem serviceItem) {
        super(3);
        this.contactState = contactState;
        this.noteState = noteState;
        this.confirmedState = confirmedState;
        this.serviceItem = serviceItem;
    }
}
