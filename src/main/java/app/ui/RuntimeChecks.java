/*
 * Static wrappers that pass each argument unchanged to the matching Kotlin Intrinsics check and
 * return its result; the private constructor keeps the class from being instantiated.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks of compiled Kotlin code under another name; each hands on to the Kotlin runtime.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * True when both are null, or when first is non-null and first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1 by comparison rather than subtraction, so compare(MIN_VALUE, 1) is -1 with
     * no overflow.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
