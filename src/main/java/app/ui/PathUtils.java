/*
 * Path geometry helpers for drawing: screen density, how much a Matrix scales lengths, and
 * trimming a Path to a fractional window. Scratch objects (two Paths, a float[4] and a
 * PathMeasure) live in per-thread slots. Calls on different threads therefore never share buffers,
 * and repeated calls allocate nothing after the first one on each thread.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final float HALF_SQRT2;
    public static final ThreadLocal pathLocal;
    public static final ThreadLocal pointsLocal;
    public static final ThreadLocal segmentPathLocal;
    public static final MeasureHolder measureLocal = new MeasureHolder();
    /**
     * -1 means not read yet; the first getDensity call replaces it with the system display
     * density.
     */
    public static float density = -1.0f;

    static {
        double sqrt2 = Math.sqrt(2.0d);
        HALF_SQRT2 = (float) (sqrt2 / 2.0d);
        pathLocal = new ThreadLocal() {
            @Override // java.lang.ThreadLocal
            public final Object initialValue() {
                return new Path();
            }
        };
        segmentPathLocal = new ThreadLocal() {
            @Override // java.lang.ThreadLocal
            public final Object initialValue() {
                return new Path();
            }
        };
        pointsLocal = new ThreadLocal() {
            @Override // java.lang.ThreadLocal
            public final Object initialValue() {
                return new float[4];
            }
        };
    }

    /**
     * Null is ignored. RuntimeExceptions from close propagate, while checked exceptions are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static final float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static final float getMatrixScale(Matrix matrix) {
        // Maps the origin and the point (√2/2, √2/2), a vector of length 1 at 45 degrees, and
        // returns the mapped length; translation cancels in the difference. Example: scale x 2, y
        // 1 maps the vector to (1.414, 0.707), giving about 1.58. The float[4] is reused per
        // thread.
        float[] points = (float[]) pointsLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static final void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureLocal.get();
        Path tempPath = (Path) pathLocal.get();
        Path segmentPath = (Path) segmentPathLocal.get();
        // Only the current contour is measured, and it is not forced closed. start, end and offset
        // are fractions of this length.
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left untouched for start 1 with end 0, a path shorter than 1 unit, or a
        // window covering about the whole length (end - start within 0.01 of 1).
        if (start == 1.0f && end == 0.0f) {
            TraceLog.endSection();
            return;
        }
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            TraceLog.endSection();
            return;
        }
        // Fractions become distances ordered low to high and shifted by the offset. Example:
        // length 100, start 0.2, end 0.6 and offset 0.7 give newStart 90 and newEnd 130, and
        // neither wrap test fires.
        float min = Math.min(start * length, end * length);
        float max = Math.max(start * length, end * length);
        float offsetLength = length * offset;
        float newStart = min + offsetLength;
        float newEnd = max + offsetLength;
        if (newStart >= length && newEnd >= length) {
            newStart = GeometryUtils.floorMod(newStart, length);
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = GeometryUtils.floorMod(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }
        // Equal ends mean an empty window, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            TraceLog.endSection();
            return;
        }
        // A start past the end means the window wraps, and moving start below zero lets the code
        // below split it. Example: start 80 and end 20 become -20, taking 0..20 now and 80..100
        // below.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        tempPath.reset();
        // getSegment clamps to 0..length, so in the 90..130 example this yields 90..100 and the
        // next branch adds 0..30.
        pathMeasure.getSegment(newStart, newEnd, tempPath, true);
        if (newEnd > length) {
            segmentPath.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, segmentPath, true);
            tempPath.addPath(segmentPath);
        } else if (newStart < 0.0f) {
            segmentPath.reset();
            pathMeasure.getSegment(newStart + length, length, segmentPath, true);
            tempPath.addPath(segmentPath);
        }
        // path.set copies the joined segments into the caller's path; the scratch Paths stay with
        // this thread.
        path.set(tempPath);
        TraceLog.endSection();
    }
}
