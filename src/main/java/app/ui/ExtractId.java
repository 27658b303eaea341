/*
 * A singleton function that maps a Booking to its id. A non-Booking argument fails the cast, and
 * null fails the not-null check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractId extends LambdaBase implements Function1 {
    public static final ExtractId INSTANCE = new ExtractId();

    public ExtractId() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Booking it = (Booking) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
