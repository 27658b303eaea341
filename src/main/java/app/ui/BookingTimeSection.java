/*
 * Composable item body for a lazy list: unless it is skipped, it draws the section numbered "3",
 * titled with the arrival-time prompt, and nests content that receives both option lists and both
 * selection states. The four captured values pass unchanged into BookingSectionContent, so the
 * section reads and writes the same MutableState objects as its caller.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: MainActivity.kt */
public final class BookingTimeSection extends LambdaBase implements Function3 {
    public final List<String> $options;
    public final MutableState<String> $selectedOption;
    public final List<String> $times;
    public final MutableState<String> $selectedTime;

    public BookingTimeSection(List<String> list, MutableState<String> mutableState, List<String> list2, MutableState<String> mutableState2) {
        super(3);
        this.$options = list;
        this.$selectedOption = mutableState;
        this.$times = list2;
        this.$selectedTime = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the changed flags that Compose passes to restartable lambdas.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when the masked flags equal 16 and the composer reports it may
        // skip; skipToGroupEnd then keeps the composer in step without running the body again.
        if (!((intValue & 81) == 16 && composer.getSkipping())) {
            // Trace start and end sit behind the same check, so they stay paired while tracing is
            // on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-618743913, intValue, -1, "cn.lorrerel.mwxg.ui.BookingPage.<anonymous>.<anonymous> (MainActivity.kt:2295)");
            }
            // The content lambda is remembered by the composer under its fixed key, so it keeps
            // its identity across recompositions.
            UiComponents.BookingSection("3", "选择到店时间", (Function3) ComposableLambdaKt.composableLambda(composer, -808136382, true, new BookingSectionContent(this.$options, this.$selectedOption, this.$times, this.$selectedTime)), composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }
}
