package app.ui;

import java.util.Objects;

/**
 * Result and exception helpers that app.ui code reaches under this name; each hands on to the Kotlin stdlib.
 */
public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    /** A failed result holding the exception, to resume a continuation with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
