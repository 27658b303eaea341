/*
 * Static forwarders to Kotlin's Intrinsics checks. Each method passes its arguments straight
 * through, so the exceptions and messages thrown are those of Intrinsics.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks under their obfuscated names; each hands on to kotlin.jvm.internal.Intrinsics. */
public final class zz {

    public static void 垡玖(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void 旞莍癡(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void 灞酞輀攼嵞漁綬迹(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-tolerant equality: two nulls are equal, otherwise the first value's equals decides.
     */
    public static boolean 刻槒唱镧詴(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void 櫓昛刓叡賜(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
