/*
 * Interpolates between the start and end shapes of a keyframe and turns the result into an
 * android.graphics.Path. getValue blends the initial point and each cubic curve's two control
 * points and vertex into the reused interpolatedShape, then replays them into the reused path
 * field. Both objects last as long as the animation, so each call overwrites the previous result
 * and callers receive the same Path instance every time.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public final ShapeData interpolatedShape = new ShapeData();
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    // Blends the keyframe's start and end shapes by progress and builds the resulting path.
    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        ShapeData shape = this.interpolatedShape;
        // position is allocated only the first time it is found null and is reused afterwards.
        if (shape.position == null) {
            shape.position = new PointF();
        }
        boolean startClosed = startShape.closed;
        int i = 0;
        // The blended shape is closed when either keyframe shape is closed.
        shape.closed = startClosed || endShape.closed;
        ArrayList startCurves = startShape.curves;
        int startSize = startCurves.size();
        int endSize = endShape.curves.size();
        ArrayList endCurves = endShape.curves;
        // A count mismatch only logs a warning; interpolation then uses the shorter count and
        // ignores the extra curves of the longer shape.
        if (startSize != endSize) {
            Logger.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size()
                    + "\tShape 2: " + endCurves.size());
        }
        int min = Math.min(startCurves.size(), endCurves.size());
        ArrayList curves = shape.curves;
        // Grows or trims the reused curve list to exactly min entries, so the blend loop below
        // reads only indexes that both shapes have. Example: 5 cached curves with shapes of 4 and
        // 6 curves gives min 4, and one entry is removed.
        if (curves.size() < min) {
            for (int index = curves.size(); index < min; index++) {
                curves.add(new CubicCurveData());
            }
        } else if (curves.size() > min) {
            for (int index = curves.size() - 1; index >= min; index--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startInitial = startShape.position;
        PointF endInitial = endShape.position;
        float startX = startInitial.x;
        float endX = endInitial.x;
        PointF tempPoint = GeometryUtils.TEMP_POINT;
        // Each coordinate goes through MathHelpers.lerp with the end and start values and
        // progress.
        float x = MathHelpers.lerp(endX, startX, progress, startX);
        float startY = startInitial.y;
        float y = MathHelpers.lerp(endInitial.y, startY, progress, startY);
        if (shape.position == null) {
            shape.position = new PointF();
        }
        shape.position.set(x, y);
        // Fills every cached curve from the matching start and end curves; the loop direction does
        // not matter because each index is written on its own.
        for (int index = curves.size() - 1; index >= 0; index--) {
            CubicCurveData startCurve = (CubicCurveData) startCurves.get(index);
            CubicCurveData endCurve = (CubicCurveData) endCurves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF endControl1 = endCurve.controlPoint1;
            CubicCurveData target1 = (CubicCurveData) curves.get(index);
            float control1StartX = startControl1.x;
            float control1X = MathHelpers.lerp(endControl1.x, control1StartX, progress, control1StartX);
            float control1StartY = startControl1.y;
            float control1Y = MathHelpers.lerp(endControl1.y, control1StartY, progress, control1StartY);
            target1.controlPoint1.set(control1X, control1Y);
            CubicCurveData target2 = (CubicCurveData) curves.get(index);
            PointF startControl2 = startCurve.controlPoint2;
            float control2StartX = startControl2.x;
            PointF endControl2 = endCurve.controlPoint2;
            float control2X = MathHelpers.lerp(endControl2.x, control2StartX, progress, control2StartX);
            float control2StartY = startControl2.y;
            float control2Y = MathHelpers.lerp(endControl2.y, control2StartY, progress, control2StartY);
            target2.controlPoint2.set(control2X, control2Y);
            CubicCurveData target3 = (CubicCurveData) curves.get(index);
            PointF startVertex = startCurve.vertex;
            float vertexStartX = startVertex.x;
            PointF endVertex = endCurve.vertex;
            float vertexX = MathHelpers.lerp(endVertex.x, vertexStartX, progress, vertexStartX);
            float vertexStartY = startVertex.y;
            float vertexY = MathHelpers.lerp(endVertex.y, vertexStartY, progress, vertexStartY);
            target3.vertex.set(vertexX, vertexY);
        }
        Path path = this.path;
        // Clears the previous call's geometry, since the same Path is rebuilt on every call.
        path.reset();
        PointF initialPoint = shape.position;
        path.moveTo(initialPoint.x, initialPoint.y);
        // Tracks the previous vertex in the shared scratch point GeometryUtils.TEMP_POINT,
        // starting from the initial point.
        PointF lastPoint = GeometryUtils.TEMP_POINT;
        lastPoint.set(initialPoint.x, initialPoint.y);
        for (; i < curves.size(); i++) {
            CubicCurveData curve = (CubicCurveData) curves.get(i);
            PointF controlPoint1 = curve.controlPoint1;
            boolean equals = controlPoint1.equals(lastPoint);
            PointF controlPoint2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A segment whose first control point sits on the previous vertex and whose second
            // sits on its own vertex is straight, so lineTo is used. Example: from (0,0) with
            // controls (0,0) and (10,0) and vertex (10,0), this emits lineTo(10,0).
            if (equals && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            lastPoint.set(vertex.x, vertex.y);
        }
        // Closing joins the last vertex back to the initial point.
        if (shape.closed) {
            path.close();
        }
        return path;
    }
}
