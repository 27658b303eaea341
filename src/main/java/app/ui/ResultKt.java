package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The marker values and result check that app.ui code reaches under this name (not kotlin.ResultKt).
 */
public final class ResultKt {
    public static final Object UNINITIALIZED_VALUE = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    public static final AngleBracketString UNINITIALIZED = new AngleBracketString("UNINITIALIZED");
    public static final AngleBracketString NULL_VALUE = new AngleBracketString("NULL_VALUE");
    public static final AngleBracketString CLOSED = new AngleBracketString("CLOSED");
    public static final AngleBracketString PENDING = new AngleBracketString("PENDING");
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ResultKt() {
    }

    /** Throws the exception a failed result holds; a successful result passes. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
