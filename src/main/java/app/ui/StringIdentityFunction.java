package app.ui;

import kotlin.jvm.functions.Function1;

public final class StringIdentityFunction extends Lambda implements Function1<String, String> {
    public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

    public StringIdentityFunction() {
        super(1);
    }

    @Override
    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}
