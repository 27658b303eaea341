/*
 * Draws the label inside a Compose Button for one booking: bold text from the booking's status,
 * colored by its stage. It uses the same skip and trace pattern as the other composable lambdas
 * here.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: MainActivity.kt */
public final class ButtonLabelContent extends LambdaBase implements Function3 {
    /**
     * The booking whose status text and stage decide the label; it is read on each composition.
     */
    public final Booking $buttonState;

    public ButtonLabelContent(Booking booking) {
        super(3);
        this.$buttonState = booking;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The body runs unless the masked changed flags equal 16 and the composer can skip, in
        // which case the whole group is skipped.
        if (!((intValue & 81) == 16 && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098392686, intValue, -1, "cn.lorrerel.mwxg.ui.BookingDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3311)");
            }
            Booking booking = this.$buttonState;
            // Stage 4 picks the title color and any other stage picks white. For example, a
            // booking at stage 4 shows its status in the title color, and one at stage 2 shows it
            // in white.
            ComposeBridge.Text__4IGK_g(UiComponents.statusText(booking), null, booking.stage == 4 ? UiComponents.titleColor() : ComposeBridge.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidValue.instance;
    }
}
