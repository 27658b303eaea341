/*
 * A singleton function that maps a Pet to its id. A non-Pet argument fails the cast, and null
 * fails the not-null check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractKey extends LambdaBase implements Function1 {
    public static final ExtractKey INSTANCE = new ExtractKey();

    public ExtractKey() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pet it = (Pet) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
