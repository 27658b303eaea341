package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {
    public static final PointF TEMP_POINT = new PointF();

    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        int sameSign = (i ^ i2) >= 0 ? 1 : 0;
        int i4 = i % i2;
        return i - i2 * (sameSign == 0 && i4 != 0 ? i3 - 1 : i3);
    }

    public static void collectMatching(PathPart pathPart, int i, ArrayList<PathPart> arrayList, PathPart pathPart2, PathElement pathElement) {
        if (pathPart.matches(i, pathElement.getName())) {
            String name = pathElement.getName();
            PathPart extended = new PathPart(pathPart2);
            extended.names.add(name);
            PathPart pathPart3 = new PathPart(extended);
            pathPart3.element = pathElement;
            arrayList.add(pathPart3);
        }
    }

    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }
}
