package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.EditNoteKt;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material.icons.filled.ReceiptLongKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body of a booking detail block: it renders five icon-labelled rows in a column, a
 * fixed address string followed by the booking's contact, needs, extras and a price line built
 * from booking.price. Compose calls invoke with the column scope, the composer and a changed-flags
 * int, and when the flags and composer allow skipping, the rows are not emitted again.
 */
public final class DetailBlockContent extends Lambda implements Function3 {
    public final Booking state;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // The column receiver must be non-null.
        Assertions.checkNotNullParameter(columnScope, "$this$DetailBlock");
        // Mask 81 covers bits 0, 4 and 6; skipping needs only bit 4 among them, so flags 16 may
        // skip while 17 or 80 never do.
        if (((intValue & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while tracing is active, and the end call below must
            // pair with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2004425666, intValue, -1, "cn.lorrerel.mwxg.ui.BookingDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:3271)");
            }
            UiComponents.DetailRow(LocationOnKt.getLocationOn(Icons.Filled.INSTANCE), "门店", "示例市示例区示例大道1号101", composer, 432);
            ImageVector phone = PhoneKt.getPhone(Icons.Filled.INSTANCE);
            Booking booking = state;
            // Contact, needs and extras are passed to DetailRow as stored, with no formatting or
            // defaulting here.
            UiComponents.DetailRow(phone, "联系", booking.contact, composer, 48);
            UiComponents.DetailRow(EditNoteKt.getEditNote(Icons.Filled.INSTANCE), "备注", booking.needs, composer, 48);
            UiComponents.DetailRow(AddKt.getAdd(Icons.Filled.INSTANCE), "附加", booking.extras, composer, 48);
            // The fee text is built by concatenation, so a price of 88 reads "预计 ¥88，到店确认后支付".
            UiComponents.DetailRow(ReceiptLongKt.getReceiptLong(Icons.Filled.INSTANCE), "费用", "预计 ¥" + booking.price + "，到店确认后支付", composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public DetailBlockContent(Booking r) {
        super(3);
        this.state = r;
    }
}
