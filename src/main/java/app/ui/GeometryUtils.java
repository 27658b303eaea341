/*
 * Static helpers for floor modulo, clamping, point addition and key-path matching.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {
    /**
     * A shared mutable instance with no synchronization.
     */
    public static final PointF TEMP_POINT = new PointF();

    /**
     * Truncates both floats to int, then returns a remainder with the divisor's sign. Example:
     * (-7, 3) gives quotient -2 and remainder -1; the signs differ, so the quotient becomes -3 and
     * the result is -7 - 3*(-3) = 2. A divisor between -1 and 1 truncates to 0 and throws
     * ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        int sameSign = (i ^ i2) >= 0 ? 1 : 0;
        int i4 = i % i2;
        return i - i2 * (sameSign == 0 && i4 != 0 ? i3 - 1 : i3);
    }

    /**
     * When pathPart fully matches the element's name at depth i, copies pathPart2, appends that
     * name, and adds a further copy with the element attached to arrayList.
     */
    public static void collectMatching(KeyPath pathPart, int i, ArrayList<KeyPath> arrayList, KeyPath pathPart2, KeyPathElement pathElement) {
        if (pathPart.isFullMatch(i, pathElement.getName())) {
            String name = pathElement.getName();
            KeyPath extended = new KeyPath(pathPart2);
            extended.keys.add(name);
            KeyPath pathPart3 = new KeyPath(extended);
            pathPart3.element = pathElement;
            arrayList.add(pathPart3);
        }
    }

    /**
     * Bounds f to [f2, f3]; for example (5, 0, 3) gives 3. If f2 > f3, the result is always f2.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }
}
