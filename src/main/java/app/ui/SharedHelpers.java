package app.ui;

/** Kotlin-runtime helpers the code calls under this name; each hands on to the stdlib. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A failed result value carrying the exception, as stored in a Result. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
