/*
 * Wraps kotlin.jvm.internal.Intrinsics under several names; each method is a one-line static
 * pass-through, so the behaviour on null is exactly that of Intrinsics. Many names share one
 * target: five call checkNotNullExpressionValue, three call checkNotNullParameter and two call
 * throwJavaNpe.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of compiled Kotlin code under another name; each hands on to the Kotlin runtime.
 */
public final class NullChecks {
    /**
     * No instances; every member is static.
     */
    private NullChecks() {
    }

    /**
     * Two nulls count as equal, otherwise first.equals(second) decides, so a null first and a
     * non-null second give false without throwing.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, naming the parameter in the message; otherwise returns and does
     * nothing.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * This and checkExpressionValueIsNotNull go to their own same-named Intrinsics methods, not to
     * the checkNotNull variants the other aliases use.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkTag(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * The throw methods always throw, so code after a call to them is never reached even though
     * Java cannot tell.
     */
    public static void throwJavaNpe(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedProperty(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
