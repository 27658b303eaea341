/*
 * Thin static forwards to kotlin.jvm.internal.Intrinsics, so Java code here can run the null and
 * equality checks that compiled Kotlin emits; each check throws from the runtime when its value is
 * null and returns normally otherwise.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks of compiled Kotlin code under another name (not ExoPlayer's Assertions); each hands on to
 * the Kotlin runtime.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Null-safe equality: two nulls are equal, one null is not, otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1; compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Forwards to the same Intrinsics method as checkNotNullExpressionValue, so the two behave
     * alike.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * Always throws Kotlin's UninitializedPropertyAccessException naming the property; it never
     * returns.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
