/*
 * Kotlin Function1 that returns its String argument unchanged after Intrinsics rejects a null; a
 * single shared INSTANCE is provided.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentityFunction extends Lambda<String> implements Function1<String, String> {
    public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

    public StringIdentityFunction() {
        // 1 is the arity passed to Lambda, matching the single parameter of invoke.
        super(1);
    }

    @Override
    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}
